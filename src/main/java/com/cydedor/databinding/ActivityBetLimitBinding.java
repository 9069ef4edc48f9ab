/*
 * Binds the activity_bet_limit layout, whose root LinearLayout is itself exposed as the container
 * field, to typed fields for the limit amount, period choices, validity labels, action buttons,
 * progress bar and toolbar. Both inflate overloads inflate the layout and pass the result to bind.
 * bind finds sixteen children by id and reuses the root for container. It builds the binding only
 * if every lookup succeeds, and otherwise throws with the first missing id. getRoot returns the
 * same LinearLayout object that container holds.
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
 * All seventeen public fields are final and set once by the private constructor that bind calls,
 * so a caller can use any of them without a null check.
 */
public final class ActivityBetLimitBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public container field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  /**
   * The Material TextInputLayout and the plain amount EditText are looked up as two separate
   * fields, so each must carry its own id in the layout.
   */
  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final Button changeLimit;

  /**
   * Not found by id: bind fills it with the root view itself, so container and getRoot() refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The daily, weekly and monthly radio buttons are three independent fields. This class sets up
   * no grouping or exclusivity between them.
   */
  @NonNull
  public final RadioButton dailyLimit;

  @NonNull
  public final Button deactivateLimit;

  @NonNull
  public final TextView htmlDesc;

  @NonNull
  public final RadioButton monthlyLimit;

  @NonNull
  public final TextView periodLabel;

  @NonNull
  public final TextView periodValue;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validToLabel;

  @NonNull
  public final TextView validToValue;

  @NonNull
  public final RadioButton weeklyLimit;

  /**
   * Receives rootView and container as the same instance and stores both, so either reference
   * reaches the root.
   */
  private ActivityBetLimitBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull TextView amountLabel,
      @NonNull TextView amountValue, @NonNull Button changeLimit, @NonNull LinearLayout container,
      @NonNull RadioButton dailyLimit, @NonNull Button deactivateLimit, @NonNull TextView htmlDesc,
      @NonNull RadioButton monthlyLimit, @NonNull TextView periodLabel,
      @NonNull TextView periodValue, @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull TextView validToLabel, @NonNull TextView validToValue,
      @NonNull RadioButton weeklyLimit) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.changeLimit = changeLimit;
    this.container = container;
    this.dailyLimit = dailyLimit;
    this.deactivateLimit = deactivateLimit;
    this.htmlDesc = htmlDesc;
    this.monthlyLimit = monthlyLimit;
    this.periodLabel = periodLabel;
    this.periodValue = periodValue;
    this.progress = progress;
    this.toolbar = toolbar;
    this.validToLabel = validToLabel;
    this.validToValue = validToValue;
    this.weeklyLimit = weeklyLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree that belongs to no parent, and that tree lacks any layout parameters a
   * container would have supplied.
   */
  @NonNull
  public static ActivityBetLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root that bind
    // expects, never the parent.
    View root = inflater.inflate(R.layout.activity_bet_limit, parent, false);
    // Setting attachToParent with a null parent fails at addView, so the flag needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup records its id before searching, so whichever lookup first returns null leaves
    // that id for the error message below.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_holder;
      // The result goes straight into a TextInputLayout variable, so a view of another class under
      // amount_holder would raise a ClassCastException, not the missing-view error.
      TextInputLayout amountHolder = ViewBindings.findChildViewById(rootView, id);
      if (amountHolder == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_value;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.change_limit;
      Button changeLimit = ViewBindings.findChildViewById(rootView, id);
      if (changeLimit == null) {
        break missingId;
      }

      // This cast sits between the lookups, not at the end. If the root is not a LinearLayout, a
      // ClassCastException is thrown after the first five views are found and before daily_limit
      // is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.daily_limit;
      RadioButton dailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimit == null) {
        break missingId;
      }

      id = R.id.deactivate_limit;
      Button deactivateLimit = ViewBindings.findChildViewById(rootView, id);
      if (deactivateLimit == null) {
        break missingId;
      }

      id = R.id.html_desc;
      TextView htmlDesc = ViewBindings.findChildViewById(rootView, id);
      if (htmlDesc == null) {
        break missingId;
      }

      id = R.id.monthly_limit;
      RadioButton monthlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLimit == null) {
        break missingId;
      }

      id = R.id.period_label;
      TextView periodLabel = ViewBindings.findChildViewById(rootView, id);
      if (periodLabel == null) {
        break missingId;
      }

      id = R.id.period_value;
      TextView periodValue = ViewBindings.findChildViewById(rootView, id);
      if (periodValue == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.valid_to_label;
      TextView validToLabel = ViewBindings.findChildViewById(rootView, id);
      if (validToLabel == null) {
        break missingId;
      }

      id = R.id.valid_to_value;
      TextView validToValue = ViewBindings.findChildViewById(rootView, id);
      if (validToValue == null) {
        break missingId;
      }

      id = R.id.weekly_limit;
      RadioButton weeklyLimit = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLimit == null) {
        break missingId;
      }

      // The second cast repeats the one already done for container and cannot fail at this point.
      return new ActivityBetLimitBinding((LinearLayout) rootView, amount, amountHolder, amountLabel,
          amountValue, changeLimit, container, dailyLimit, deactivateLimit, htmlDesc, monthlyLimit,
          periodLabel, periodValue, progress, toolbar, validToLabel, validToValue, weeklyLimit);
    }
    // Converts the id kept from the failed lookup into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though no null was dereferenced, so callers see a
    // missing view as a binding failure with its id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
