/*
 * Binds the activity_upload_document layout to seventeen child views under a CoordinatorLayout
 * root. inflate creates the hierarchy and passes it to bind. bind looks up every child by id in
 * alphabetical order of id name and either constructs the binding or throws a NullPointerException
 * naming the first missing id. Fields are final and set once, so they remain the views found by
 * that bind call even if the hierarchy changes later.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a FrameLayout; the view with this id must be that class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout contentRegisterClub;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView passwordDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView takeImage;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView three;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView two;

  /**
   * Twelve of these parameters are TextViews, so swapping two of them still compiles but gives a
   * field the wrong view. The argument list in bind must keep the same order as these parameters.
   */
  private ActivityUploadDocumentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentRegisterClub, @NonNull TextView disclaimer,
      @NonNull TextView filename, @NonNull TextView max, @NonNull TextView msg,
      @NonNull TextView one, @NonNull TextView passwordDescription,
      @NonNull ProgressBar progressBar, @NonNull ImageView selectImage, @NonNull Button submit,
      @NonNull ImageView takeImage, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView three, @NonNull Toolbar toolbar,
      @NonNull TextView two) {
    this.rootView = rootView;
    this.contentRegisterClub = contentRegisterClub;
    this.disclaimer = disclaimer;
    this.filename = filename;
    this.max = max;
    this.msg = msg;
    this.one = one;
    this.passwordDescription = passwordDescription;
    this.progressBar = progressBar;
    this.selectImage = selectImage;
    this.submit = submit;
    this.takeImage = takeImage;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.three = three;
    this.toolbar = toolbar;
    this.two = two;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns this root and not the parent. When attachToParent
    // is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run from content_register_club to two. A null at any step breaks out with
    // id set to that view's id, so with both msg and submit missing, only msg is reported.
    missingId: {
      id = R.id.content_register_club;
      FrameLayout contentRegisterClub = ViewBindings.findChildViewById(rootView, id);
      if (contentRegisterClub == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.max;
      // The generic lookup takes its type from this assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.password_description;
      TextView passwordDescription = ViewBindings.findChildViewById(rootView, id);
      if (passwordDescription == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.take_image;
      ImageView takeImage = ViewBindings.findChildViewById(rootView, id);
      if (takeImage == null) {
        break missingId;
      }

      // textView5, textView6 and textView7 are separate ids and each must be present, or bind
      // fails at the first one missing.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // two is the last lookup, so it is reported only when every earlier id was found.
      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityUploadDocumentBinding((CoordinatorLayout) rootView, contentRegisterClub,
          disclaimer, filename, max, msg, one, passwordDescription, progressBar, selectImage,
          submit, takeImage, textView5, textView6, textView7, three, toolbar, two);
    }
    // getResourceName turns the failing id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
