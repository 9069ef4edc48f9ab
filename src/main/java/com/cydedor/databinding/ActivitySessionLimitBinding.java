/*
 * Binds the session-limit screen's layout to typed fields. inflate builds the view tree from
 * activity_session_limit and passes its root to bind. bind finds the notification layout, the
 * session-limit spinner, the submit button and the toolbar by ID and hands them to the private
 * constructor. bind throws if any of the four is missing, and the root must be a LinearLayout.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.common.notifications.inapp.LiveBetNotificationLayout;

/**
 * All four child fields are non-null by construction, so screen code can use them without checks.
 */
public final class ActivitySessionLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveBetNotificationLayout notification;

  @NonNull
  public final AppCompatSpinner sessionLimits;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySessionLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LiveBetNotificationLayout notification, @NonNull AppCompatSpinner sessionLimits,
      @NonNull Button submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.notification = notification;
    this.sessionLimits = sessionLimits;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root only when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_session_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionLimitBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    // Lookups run notification, session_limits, submit, toolbar in that order; the first missing
    // one ends the block with id still set to its ID.
    missingId: {
      id = R.id.notification;
      LiveBetNotificationLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.session_limits;
      AppCompatSpinner sessionLimits = ViewBindings.findChildViewById(rootView, id);
      if (sessionLimits == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast only here, after all four lookups. A root that is not a LinearLayout but
      // has all four children fails with a ClassCastException rather than the missing-view error.
      return new ActivitySessionLimitBinding((LinearLayout) rootView, notification, sessionLimits,
          submit, toolbar);
    }
    // Converts the ID to its resource name so the thrown message identifies the first view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
