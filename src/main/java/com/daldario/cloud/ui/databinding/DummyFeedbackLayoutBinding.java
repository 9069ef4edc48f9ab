/*
 * Binds the label and the yes and no text views of dummy_feedback_layout into fields. inflate adds
 * the layout's views into the given parent and binds that parent, so the parent serves as the
 * root. bind throws a NullPointerException naming the first of the three ids it cannot find.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

import java.util.Objects;

public final class DummyFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView fbLabel;

  @NonNull
  public final AppCompatTextView fbNo;

  @NonNull
  public final AppCompatTextView fbYes;

  private DummyFeedbackLayoutBinding(@NonNull View rootView, @NonNull AppCompatTextView fbLabel,
      @NonNull AppCompatTextView fbNo, @NonNull AppCompatTextView fbYes) {
    this.rootView = rootView;
    this.fbLabel = fbLabel;
    this.fbNo = fbNo;
    this.fbYes = fbYes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.dummy_feedback_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DummyFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked as label, then no, then yes; if fb_no is missing, fb_yes is never looked up.
    missingId: {
      id = R.id.fb_label;
      AppCompatTextView fbLabel = ViewBindings.findChildViewById(rootView, id);
      if (fbLabel == null) {
        break missingId;
      }

      id = R.id.fb_no;
      AppCompatTextView fbNo = ViewBindings.findChildViewById(rootView, id);
      if (fbNo == null) {
        break missingId;
      }

      id = R.id.fb_yes;
      AppCompatTextView fbYes = ViewBindings.findChildViewById(rootView, id);
      if (fbYes == null) {
        break missingId;
      }

      return new DummyFeedbackLayoutBinding(rootView, fbLabel, fbNo, fbYes);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
