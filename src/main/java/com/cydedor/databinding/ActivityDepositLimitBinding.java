/*
 * Wraps the view tree of the activity_deposit_limit layout and keeps a final, typed reference to
 * each view the screen uses, so callers never look them up themselves. Either inflate overload
 * builds the tree from the layout resource and hands its root to bind. bind finds every required
 * child by id, casts the root, and passes all of them to the private constructor in one call. A
 * layout that lacks any expected view makes bind throw rather than return a partly filled binding.
 * Once built, the object never changes and holds the same view instances the tree owns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityDepositLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountHolder;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final Button cancelDepositLimit;

  @NonNull
  public final Button changeLimit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton dailyLimit;

  @NonNull
  public final RecyclerView depositHistory;

  @NonNull
  public final LinearLayout depositHistoryLayout;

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
   * Stores the views as given with no checks, since bind has already proved every one non-null.
   */
  private ActivityDepositLimitBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountHolder, @NonNull TextView amountLabel,
      @NonNull TextView amountValue, @NonNull Button cancelDepositLimit, @NonNull Button changeLimit,
      @NonNull LinearLayout container, @NonNull RadioButton dailyLimit,
      @NonNull RecyclerView depositHistory, @NonNull LinearLayout depositHistoryLayout,
      @NonNull TextView htmlDesc, @NonNull RadioButton monthlyLimit, @NonNull TextView periodLabel,
      @NonNull TextView periodValue, @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull TextView validToLabel, @NonNull TextView validToValue,
      @NonNull RadioButton weeklyLimit) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountHolder = amountHolder;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.cancelDepositLimit = cancelDepositLimit;
    this.changeLimit = changeLimit;
    this.container = container;
    this.dailyLimit = dailyLimit;
    this.depositHistory = depositHistory;
    this.depositHistoryLayout = depositHistoryLayout;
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

  @NonNull
  public static ActivityDepositLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself. The parent is still given so
    // the root gets layout params that suit it, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_deposit_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositLimitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_holder;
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

      id = R.id.cancel_deposit_limit;
      Button cancelDepositLimit = ViewBindings.findChildViewById(rootView, id);
      if (cancelDepositLimit == null) {
        break missingId;
      }

      id = R.id.change_limit;
      Button changeLimit = ViewBindings.findChildViewById(rootView, id);
      if (changeLimit == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and it happens
      // before any later lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.daily_limit;
      RadioButton dailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimit == null) {
        break missingId;
      }

      id = R.id.deposit_history;
      RecyclerView depositHistory = ViewBindings.findChildViewById(rootView, id);
      if (depositHistory == null) {
        break missingId;
      }

      id = R.id.deposit_history_layout;
      LinearLayout depositHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositHistoryLayout == null) {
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

      return new ActivityDepositLimitBinding((LinearLayout) rootView, amount, amountHolder,
          amountLabel, amountValue, cancelDepositLimit, changeLimit, container, dailyLimit,
          depositHistory, depositHistoryLayout, htmlDesc, monthlyLimit, periodLabel, periodValue,
          progress, toolbar, validToLabel, validToValue, weeklyLimit);
    }
    // Turns the failing id into its resource name. For example, if amount is found but
    // amount_holder is not, id is R.id.amount_holder and the message ends with a name of the form
    // package:id/amount_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
