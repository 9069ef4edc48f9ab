/*
 * Binds the self-exclusion screen's layout to typed fields. inflate builds the view tree from the
 * activity_self_exclude layout and hands its root to bind. bind looks up each required child by ID
 * and passes them all to the private constructor. A binding exists only once every listed view was
 * found; otherwise bind throws before anything is constructed. The layout's root must be a
 * LinearLayout, and that root also serves as the container field.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

/**
 * Holds final references into one inflated view tree; nothing is looked up again after
 * construction, so the fields refer to that tree for as long as the binding is kept.
 */
public final class ActivitySelfExcludeBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as the root, not to a separate child found by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton customEndDate;

  @NonNull
  public final Button endDate;

  @NonNull
  public final TextView excludeAccountForSpecificTimePeriod;

  @NonNull
  public final RadioButton excludeIndefinitily;

  @NonNull
  public final RadioButton next1Month;

  @NonNull
  public final RadioButton next24hr;

  @NonNull
  public final RadioButton next3Months;

  @NonNull
  public final RadioButton next7Days;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText reason;

  @NonNull
  public final TextInputLayout reasonHolder;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that every instance comes through bind, which has already checked that no argument
   * is null.
   */
  private ActivitySelfExcludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RadioButton customEndDate, @NonNull Button endDate,
      @NonNull TextView excludeAccountForSpecificTimePeriod,
      @NonNull RadioButton excludeIndefinitily, @NonNull RadioButton next1Month,
      @NonNull RadioButton next24hr, @NonNull RadioButton next3Months,
      @NonNull RadioButton next7Days, @NonNull ProgressBar progressBar, @NonNull EditText reason,
      @NonNull TextInputLayout reasonHolder, @NonNull Button submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.customEndDate = customEndDate;
    this.endDate = endDate;
    this.excludeAccountForSpecificTimePeriod = excludeAccountForSpecificTimePeriod;
    this.excludeIndefinitily = excludeIndefinitily;
    this.next1Month = next1Month;
    this.next24hr = next24hr;
    this.next3Months = next3Months;
    this.next7Days = next7Days;
    this.progressBar = progressBar;
    this.reason = reason;
    this.reasonHolder = reasonHolder;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must attach it, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivitySelfExcludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfExcludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout's own root.
    // Passing parent still lets its layout parameters be generated. When attachToParent is true
    // the root is then added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_self_exclude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and stops at the first one missing, so the error names
   * only that ID; for example, if both end_date and submit are absent, the message names end_date.
   */
  @NonNull
  public static ActivitySelfExcludeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // The cast throws a ClassCastException if the layout's root is not a LinearLayout, before
      // any ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.custom_end_date;
      RadioButton customEndDate = ViewBindings.findChildViewById(rootView, id);
      if (customEndDate == null) {
        break missingId;
      }

      id = R.id.end_date;
      Button endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.exclude_account_for_specific_time_period;
      TextView excludeAccountForSpecificTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (excludeAccountForSpecificTimePeriod == null) {
        break missingId;
      }

      id = R.id.exclude_indefinitily;
      RadioButton excludeIndefinitily = ViewBindings.findChildViewById(rootView, id);
      if (excludeIndefinitily == null) {
        break missingId;
      }

      id = R.id.next_1_month;
      RadioButton next1Month = ViewBindings.findChildViewById(rootView, id);
      if (next1Month == null) {
        break missingId;
      }

      id = R.id.next_24hr;
      RadioButton next24hr = ViewBindings.findChildViewById(rootView, id);
      if (next24hr == null) {
        break missingId;
      }

      id = R.id.next_3_months;
      RadioButton next3Months = ViewBindings.findChildViewById(rootView, id);
      if (next3Months == null) {
        break missingId;
      }

      id = R.id.next_7_days;
      RadioButton next7Days = ViewBindings.findChildViewById(rootView, id);
      if (next7Days == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_holder;
      TextInputLayout reasonHolder = ViewBindings.findChildViewById(rootView, id);
      if (reasonHolder == null) {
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

      // Reached only when all 13 lookups returned a view.
      return new ActivitySelfExcludeBinding((LinearLayout) rootView, container, customEndDate,
          endDate, excludeAccountForSpecificTimePeriod, excludeIndefinitily, next1Month, next24hr,
          next3Months, next7Days, progressBar, reason, reasonHolder, submit, toolbar);
    }
    // Turns the numeric ID into its resource name, in package:id/entry form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the given tree lacks a view this binding requires, as
    // opposed to a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
