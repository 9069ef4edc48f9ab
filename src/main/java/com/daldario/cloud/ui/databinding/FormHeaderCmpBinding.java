/*
 * Binds a layout whose content is inflated directly into a caller-supplied parent, so the parent
 * itself serves as the root. inflate adds the layout's views to parent and then calls bind on
 * parent, which finds the one required heading TextView.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class FormHeaderCmpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bcFormAdditionalHeading;

  private FormHeaderCmpBinding(@NonNull View rootView,
      @NonNull TextView bcFormAdditionalHeading) {
    this.rootView = rootView;
    this.bcFormAdditionalHeading = bcFormAdditionalHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormHeaderCmpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with message parent, since there is no
    // standalone root to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_header_cmp, parent);
    // bind receives parent, not the inflated view, so getRoot later returns the caller's container
    // and the lookup searches all of parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static FormHeaderCmpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bc_form_additional_heading;
      TextView bcFormAdditionalHeading = ViewBindings.findChildViewById(rootView, id);
      if (bcFormAdditionalHeading == null) {
        break missingId;
      }

      return new FormHeaderCmpBinding(rootView, bcFormAdditionalHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
