/*
 * Binds the player excluded dialog layout to typed fields. Its LinearLayout root holds an action
 * button, a close image, a message and sub-message, a radio group with extend and reduce options,
 * and a nested two_minutes_layout container. bind looks up eight ids in a fixed order and returns
 * a binding only when all are present; otherwise it throws naming the first missing one. inflate
 * produces the view tree and defers to bind.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class DialogPlayerExcludedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final ImageView close;

  /**
   * extend and reduce are bound as separate RadioButton fields, independent of timeScopeSelection.
   * The binding does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton extend;

  @NonNull
  public final TextView message;

  @NonNull
  public final RadioButton reduce;

  @NonNull
  public final TextView subMessage;

  @NonNull
  public final RadioGroup timeScopeSelection;

  /**
   * twoMinutesLayout is a LinearLayout like the root, but it is a distinct child found by its own
   * id.
   */
  @NonNull
  public final LinearLayout twoMinutesLayout;

  private DialogPlayerExcludedBinding(@NonNull LinearLayout rootView, @NonNull Button action,
      @NonNull ImageView close, @NonNull RadioButton extend, @NonNull TextView message,
      @NonNull RadioButton reduce, @NonNull TextView subMessage,
      @NonNull RadioGroup timeScopeSelection, @NonNull LinearLayout twoMinutesLayout) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.extend = extend;
    this.message = message;
    this.reduce = reduce;
    this.subMessage = subMessage;
    this.timeScopeSelection = timeScopeSelection;
    this.twoMinutesLayout = twoMinutesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerExcludedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerExcludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. addView below attaches only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_player_excluded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerExcludedBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows field order: action, close, extend, message, reduce, sub_message,
    // time_scope_selection, two_minutes_layout. If close and message were both absent, the break
    // after close leaves id at close, and only close is reported.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.extend;
      RadioButton extend = ViewBindings.findChildViewById(rootView, id);
      if (extend == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reduce;
      RadioButton reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.sub_message;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      id = R.id.time_scope_selection;
      RadioGroup timeScopeSelection = ViewBindings.findChildViewById(rootView, id);
      if (timeScopeSelection == null) {
        break missingId;
      }

      id = R.id.two_minutes_layout;
      LinearLayout twoMinutesLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoMinutesLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new DialogPlayerExcludedBinding((LinearLayout) rootView, action, close, extend, message,
          reduce, subMessage, timeScopeSelection, twoMinutesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
