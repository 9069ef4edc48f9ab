/*
 * Gives typed access to the views of R.layout.activity_responsible_gambling, whose root is a
 * LinearLayout holding six buttons and a toolbar. Either inflate overload builds the tree and
 * passes it to bind. bind fetches each required view by id and constructs an instance only when
 * all seven are present; otherwise it throws with the name of the first absent id. Callers then
 * read the public final fields or getRoot.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

/**
 * An immutable holder: the only way to get an instance is bind, which never passes a null view to
 * the private constructor.
 */
public final class ActivityResponsibleGamblingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button betLimitButton;

  @NonNull
  public final Button depositLimitButton;

  @NonNull
  public final Button realityCheckButton;

  @NonNull
  public final Button selfExcludeButton;

  @NonNull
  public final Button sessionLimitButton;

  @NonNull
  public final Button spendLimitButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityResponsibleGamblingBinding(@NonNull LinearLayout rootView,
      @NonNull Button betLimitButton, @NonNull Button depositLimitButton,
      @NonNull Button realityCheckButton, @NonNull Button selfExcludeButton,
      @NonNull Button sessionLimitButton, @NonNull Button spendLimitButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.betLimitButton = betLimitButton;
    this.depositLimitButton = depositLimitButton;
    this.realityCheckButton = realityCheckButton;
    this.selfExcludeButton = selfExcludeButton;
    this.sessionLimitButton = sessionLimitButton;
    this.spendLimitButton = spendLimitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResponsibleGamblingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the tree stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResponsibleGamblingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the LinearLayout itself, and passing
    // parent still lets it build fitting layout params. The manual addView then depends on parent
    // being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_responsible_gambling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResponsibleGamblingBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so its last value survives a break and can name the
    // missing view below.
    missingId: {
      id = R.id.bet_limit_button;
      Button betLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (betLimitButton == null) {
        break missingId;
      }

      id = R.id.deposit_limit_button;
      // Example: a layout lacking deposit_limit_button passes the bet_limit_button check, sets id
      // to R.id.deposit_limit_button, and breaks here, so the thrown message names that id; later
      // views are never looked up.
      Button depositLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (depositLimitButton == null) {
        break missingId;
      }

      id = R.id.reality_check_button;
      Button realityCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckButton == null) {
        break missingId;
      }

      id = R.id.self_exclude_button;
      Button selfExcludeButton = ViewBindings.findChildViewById(rootView, id);
      if (selfExcludeButton == null) {
        break missingId;
      }

      id = R.id.session_limit_button;
      Button sessionLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (sessionLimitButton == null) {
        break missingId;
      }

      id = R.id.spend_limit_button;
      Button spendLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a different root class fails this cast with
      // ClassCastException even when every id was found.
      return new ActivityResponsibleGamblingBinding((LinearLayout) rootView, betLimitButton,
          depositLimitButton, realityCheckButton, selfExcludeButton, sessionLimitButton,
          spendLimitButton, toolbar);
    }
    // The exception carries the id's full resource name in package:type/entry form rather than its
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
