/*
 * Presenter with no behaviour for the PDF screen; it only passes the view to BasePresenter, and
 * downloading and display stay in the activity.
 */
package com.aw.auction.ui.pdfweb;

import com.aw.auction.base.BasePresenter;

public class PDFWebPresenterImpl extends BasePresenter<PDFWebContract.PDFView> implements PDFWebContract.Presenter{

    public PDFWebPresenterImpl(PDFWebContract.PDFView view) {
        super(view);
    }
}
