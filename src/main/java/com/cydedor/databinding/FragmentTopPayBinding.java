/*
 * Binds the top-pay fragment layout, a LinearLayout root with a description TextView, a
 * ProgressBar and a QR-code ImageView. The inflate overloads inflate the layout, optionally add it
 * to the parent and hand it to bind. bind looks the three children up in a fixed order and builds
 * the binding only when all of them exist.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentTopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qrCodeImage;

  private FragmentTopPayBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull ProgressBar progressBar, @NonNull ImageView qrCodeImage) {
    this.rootView = rootView;
    this.description = description;
    this.progressBar = progressBar;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's own root, which bind
    // needs; attaching to the parent is done in the next step.
    View root = inflater.inflate(R.layout.fragment_top_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopPayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name the resource.
    int missingId;
    // Lookups run description, progressBar, qrCodeImage; the first null one ends the block, so
    // later children are never searched.
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        missingId = R.id.description;
        break missingId;
      }
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        missingId = R.id.progress_bar;
        break missingId;
      }
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, R.id.qr_code_image);
      if (qrCodeImage == null) {
        missingId = R.id.qr_code_image;
        break missingId;
      }
      // The root is cast to LinearLayout only after all three children were found, so a wrong root
      // type surfaces as ClassCastException at this point.
      return new FragmentTopPayBinding((LinearLayout) rootView, description, progressBar,
          qrCodeImage);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
