/*
 * Gives typed access to the activity_web_pdf layout: a back ImageView, a ProgressBar and a PDFView
 * from the barteksc pdfviewer library under a LinearLayout root. The inflate overloads build the
 * tree and hand its root to bind. bind resolves the three children in order and returns a binding
 * whose final fields never change.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binds activity_web_pdf.
 */
public final class ActivityWebPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PDFView pdfView;

  private ActivityWebPdfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. attachToParent true adds it to
    // parent by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_web_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPdfBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so after a break it names the missing view. The search
    // stops at the first absent view. With iv_back missing, neither later ID is checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // The assignment casts the found view to PDFView. A view of another class under this ID
      // throws ClassCastException rather than taking the missing-view path.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a LinearLayout for this cast.
      return new ActivityWebPdfBinding((LinearLayout) rootView, ivBack, progressBar, pdfView);
    }
    // The resource name, for example "<package>:id/pdfView", is added to the message so the
    // missing entry can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
