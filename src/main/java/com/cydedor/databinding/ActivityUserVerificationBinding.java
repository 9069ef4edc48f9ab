/*
 * Gives typed access to the views of the activity_user_verification layout. Each inflate overload
 * inflates the layout and passes the root to bind. bind takes one field straight from the root and
 * looks up the other six views by id, in order. It builds an instance only when all six are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityUserVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root view, because bind fills it from rootView and not by an id
   * lookup. This field and getRoot() therefore return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final TextView clickHere;

  @NonNull
  public final TextView oldVerification;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView verificationMain;

  @NonNull
  public final TextView verificationNeeded;

  /**
   * Reached only from bind once every lookup has succeeded, so no field is null.
   */
  private ActivityUserVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull TextView clickHere,
      @NonNull TextView oldVerification, @NonNull Button submit, @NonNull Toolbar toolbar,
      @NonNull TextView verificationMain, @NonNull TextView verificationNeeded) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.clickHere = clickHere;
    this.oldVerification = oldVerification;
    this.submit = submit;
    this.toolbar = toolbar;
    this.verificationMain = verificationMain;
    this.verificationNeeded = verificationNeeded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand instead of through the inflater's attach flag, because attaching
    // there returns the parent rather than the root that bind needs.
    View root = inflater.inflate(R.layout.activity_user_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken directly from rootView before any lookup, so this field can never take the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here, before
      // any id is checked.
      LinearLayout accountContainer2 = (LinearLayout) rootView;

      id = R.id.click_here;
      TextView clickHere = ViewBindings.findChildViewById(rootView, id);
      if (clickHere == null) {
        break missingId;
      }

      id = R.id.old_verification;
      TextView oldVerification = ViewBindings.findChildViewById(rootView, id);
      if (oldVerification == null) {
        break missingId;
      }

      id = R.id.submit;
      // A view under this id that is not a Button throws ClassCastException at this assignment
      // rather than breaking out.
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verification_main;
      TextView verificationMain = ViewBindings.findChildViewById(rootView, id);
      if (verificationMain == null) {
        break missingId;
      }

      id = R.id.verification_needed;
      TextView verificationNeeded = ViewBindings.findChildViewById(rootView, id);
      if (verificationNeeded == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as accountContainer2.
      return new ActivityUserVerificationBinding((LinearLayout) rootView, accountContainer2,
          clickHere, oldVerification, submit, toolbar, verificationMain, verificationNeeded);
    }
    // Example: if click_here and old_verification are found but submit is not, id holds
    // R.id.submit, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
