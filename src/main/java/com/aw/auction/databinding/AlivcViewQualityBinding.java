/*
 * Binds the single ListView in the alivc_view_quality layout, which inflate attaches directly into
 * a required parent that then serves as the binding root. bind fails with a NullPointerException
 * naming quality_view when no descendant of the given root carries that id.
 */
package com.aw.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aw.auction.R;

import java.util.Objects;

public final class AlivcViewQualityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ListView qualityView;

  public AlivcViewQualityBinding(@NonNull View rootView, @NonNull ListView qualityView) {
    this.rootView = rootView;
    this.qualityView = qualityView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewQualityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation needs a non-null parent because the layout's views are added to it, and the parent
    // itself becomes rootView through bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.alivc_view_quality, parent);
    return bind(parent);
  }

  @NonNull
  public static AlivcViewQualityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.quality_view;
      // With only one lookup, a failure here always reports quality_view.
      ListView qualityView = ViewBindings.findChildViewById(rootView, id);
      if (qualityView == null) {
        break missingId;
      }

      return new AlivcViewQualityBinding(rootView, qualityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
