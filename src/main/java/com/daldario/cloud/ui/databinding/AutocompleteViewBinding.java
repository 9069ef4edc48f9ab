/*
 * Binds the autocomplete input layout to six typed child views: the back image, the input
 * container, the text input, the file and media upload icons, and the LinearLayout inputViews.
 * Unlike most bindings here, the layout is inflated straight into a required parent, and that
 * parent becomes the binding's root, so there is no overload without a parent. bind walks the ids
 * in a fixed order and throws on the first one missing.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.autocomplete.CustomedAutocompleteFrame;
import com.daldario.cloud.ui.views.autocomplete.CustomedAutocompleteTextView;

public final class AutocompleteViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CustomedAutocompleteFrame inputContainer;

  @NonNull
  public final AppCompatImageView inputFileUploadView;

  @NonNull
  public final AppCompatImageView inputMediaUploadView;

  @NonNull
  public final CustomedAutocompleteTextView inputView;

  @NonNull
  public final LinearLayout inputViews;

  private AutocompleteViewBinding(@NonNull View rootView, @NonNull ImageView backImage,
      @NonNull CustomedAutocompleteFrame inputContainer,
      @NonNull AppCompatImageView inputFileUploadView,
      @NonNull AppCompatImageView inputMediaUploadView,
      @NonNull CustomedAutocompleteTextView inputView, @NonNull LinearLayout inputViews) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.inputContainer = inputContainer;
    this.inputFileUploadView = inputFileUploadView;
    this.inputMediaUploadView = inputMediaUploadView;
    this.inputView = inputView;
    this.inputViews = inputViews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's children must be added to a real parent, so a null parent fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content to parent; its return
    // value is ignored because bind then searches parent itself.
    inflater.inflate(R.layout.autocomplete_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AutocompleteViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back_image;
      // Ids are checked in the order back_image, input_container, input_file_upload_view,
      // input_media_upload_view, input_view, input_views, and only the first missing one is
      // reported.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.input_container;
      CustomedAutocompleteFrame inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.input_file_upload_view;
      AppCompatImageView inputFileUploadView = ViewBindings.findChildViewById(rootView, id);
      if (inputFileUploadView == null) {
        break missingId;
      }

      id = R.id.input_media_upload_view;
      AppCompatImageView inputMediaUploadView = ViewBindings.findChildViewById(rootView, id);
      if (inputMediaUploadView == null) {
        break missingId;
      }

      id = R.id.input_view;
      CustomedAutocompleteTextView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.input_views;
      LinearLayout inputViews = ViewBindings.findChildViewById(rootView, id);
      if (inputViews == null) {
        break missingId;
      }

      return new AutocompleteViewBinding(rootView, backImage, inputContainer, inputFileUploadView,
          inputMediaUploadView, inputView, inputViews);
    }
    // For example, if only input_view is absent, the first four lookups succeed, id holds
    // input_view when the block breaks, and input_views is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
