/*
 * Binds the form layout: a FrameLayout root holding a field container, a scroll view, a submit
 * button, a title and a progress bar. inflate builds the tree from the layout resource, attaches
 * it if asked, and passes it to bind, which resolves the five children by id and throws on the
 * first one missing. The fields are final and set once at bind time, so views added to
 * formFieldsContainer later are reached through that container, not through this binding.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class BoldFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout formFieldsContainer;

  @NonNull
  public final ScrollView formFieldsScrollview;

  @NonNull
  public final AppCompatButton formSubmitButton;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final ProgressBar inProgress;

  private BoldFormBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout formFieldsContainer, @NonNull ScrollView formFieldsScrollview,
      @NonNull AppCompatButton formSubmitButton, @NonNull TextView formTitle,
      @NonNull ProgressBar inProgress) {
    this.rootView = rootView;
    this.formFieldsContainer = formFieldsContainer;
    this.formFieldsScrollview = formFieldsScrollview;
    this.formSubmitButton = formSubmitButton;
    this.formTitle = formTitle;
    this.inProgress = inProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoldFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoldFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bold_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoldFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.form_fields_container;
      // Lookups run in the order form_fields_container, form_fields_scrollview,
      // form_submit_button, form_title, in_progress; a view of the wrong widget type throws
      // ClassCastException on assignment rather than the missing-id error.
      LinearLayout formFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formFieldsContainer == null) {
        break missingId;
      }

      id = R.id.form_fields_scrollview;
      ScrollView formFieldsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (formFieldsScrollview == null) {
        break missingId;
      }

      id = R.id.form_submit_button;
      AppCompatButton formSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (formSubmitButton == null) {
        break missingId;
      }

      id = R.id.form_title;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.in_progress;
      ProgressBar inProgress = ViewBindings.findChildViewById(rootView, id);
      if (inProgress == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported even
      // when the root is not a FrameLayout.
      return new BoldFormBinding((FrameLayout) rootView, formFieldsContainer,
          formFieldsScrollview, formSubmitButton, formTitle, inProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
