/*
 * Holds typed references to the views of the file_attachment layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands the new root to
 * bind. bind resolves each child view by ID and builds the instance, and it can also be called
 * directly on a view inflated elsewhere. The fields are set once in the constructor, and
 * attachmentRoot and getRoot refer to the same root view.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class FileAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attachmentRoot;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView fileExtension;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  private FileAttachmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout attachmentRoot,
      @NonNull LinearLayout contentView, @NonNull TextView fileExtension,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.attachmentRoot = attachmentRoot;
    this.contentView = contentView;
    this.fileExtension = fileExtension;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root with layout
    // params from parent without adding it yet. Adding happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.file_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileAttachmentBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before any missing-ID check.
    FrameLayout attachmentRoot = (FrameLayout) rootView;

    int id;
    // Each step stores its ID in id before searching rootView's descendants, so breaking out of
    // this block leaves id naming the first view that was not found. A lookup that succeeds falls
    // through to the next one.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FileAttachmentBinding((FrameLayout) rootView, attachmentRoot, contentView,
          fileExtension, fileName, fileSize, icon, progressBar);
    }
    // Example: if contentView is found but file_extension is not, id still holds
    // R.id.file_extension here. The exception message then ends with that full resource name, such
    // as ...:id/file_extension, and icon and progressBar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
