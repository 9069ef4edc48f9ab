/*
 * Holds typed references to the eleven public views of the file_preview_card layout under its
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up ten
 * descendants by ID in a fixed order and fails on the first one absent; it can also wrap a root
 * inflated elsewhere. constrainLayout and rootView are the same object, the cast root, while
 * constraintLayout is a separate descendant.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FilePreviewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is set from the cast root in bind, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constrainLayout;

  /**
   * A descendant found by R.id.constraintLayout, distinct from constrainLayout, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final TextView fileExtension;

  @NonNull
  public final TextView fileName;

  /**
   * Found by R.id.file_preview_card among the root's children and their descendants, so the lookup
   * never returns the root even though the layout shares that name.
   */
  @NonNull
  public final ConstraintLayout filePreviewCard;

  @NonNull
  public final FrameLayout filePreviewFrame;

  @NonNull
  public final ConstraintLayout fileToUploadName;

  @NonNull
  public final ImageView fileToUploadPreview;

  @NonNull
  public final TextView fileToUploadSize;

  /**
   * Typed as the Material CircularProgressIndicator, unlike the platform ProgressBar in the
   * file_attachment binding, so callers get that class's API.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  private FilePreviewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageButton dismissButton, @NonNull TextView fileExtension,
      @NonNull TextView fileName, @NonNull ConstraintLayout filePreviewCard,
      @NonNull FrameLayout filePreviewFrame, @NonNull ConstraintLayout fileToUploadName,
      @NonNull ImageView fileToUploadPreview, @NonNull TextView fileToUploadSize,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.constraintLayout = constraintLayout;
    this.dismissButton = dismissButton;
    this.fileExtension = fileExtension;
    this.fileName = fileName;
    this.filePreviewCard = filePreviewCard;
    this.filePreviewFrame = filePreviewFrame;
    this.fileToUploadName = fileToUploadName;
    this.fileToUploadPreview = fileToUploadPreview;
    this.fileToUploadSize = fileToUploadSize;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only supplies layout params. The addView below runs only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.file_preview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePreviewCardBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when every ID would be present.
    ConstraintLayout constrainLayout = (ConstraintLayout) rootView;

    int id;
    // Lookups run in a fixed order with id set just before each search, so a break leaves id at
    // the first absent view. Later views in the sequence are not searched at all.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.file_extension;
      TextView fileExtension = ViewBindings.findChildViewById(rootView, id);
      if (fileExtension == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_preview_card;
      ConstraintLayout filePreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (filePreviewCard == null) {
        break missingId;
      }

      id = R.id.filePreviewFrame;
      FrameLayout filePreviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (filePreviewFrame == null) {
        break missingId;
      }

      id = R.id.fileToUploadName;
      ConstraintLayout fileToUploadName = ViewBindings.findChildViewById(rootView, id);
      if (fileToUploadName == null) {
        break missingId;
      }

      id = R.id.fileToUploadPreview;
      ImageView fileToUploadPreview = ViewBindings.findChildViewById(rootView, id);
      if (fileToUploadPreview == null) {
        break missingId;
      }

      id = R.id.fileToUploadSize;
      TextView fileToUploadSize = ViewBindings.findChildViewById(rootView, id);
      if (fileToUploadSize == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as constrainLayout, so
      // both fields point at the same view.
      return new FilePreviewCardBinding((ConstraintLayout) rootView, constrainLayout,
          constraintLayout, dismissButton, fileExtension, fileName, filePreviewCard,
          filePreviewFrame, fileToUploadName, fileToUploadPreview, fileToUploadSize, progressBar);
    }
    // Example: if every view through filePreviewFrame is found but fileToUploadName is not, id
    // holds R.id.fileToUploadName. The message then names that ID, and progressBar is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
