/*
 * Empty presenter and view contracts for the PDF screen; they only give the activity and presenter
 * matching types.
 */
package com.aw.auction.ui.pdfweb;

import com.aw.auction.base.BaseView;

public interface PDFWebContract {
    interface Presenter{

    }

    interface PDFView extends BaseView {

    }
}
