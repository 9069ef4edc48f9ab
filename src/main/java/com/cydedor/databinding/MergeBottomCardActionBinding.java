/*
 * Gives typed access to the Button, two CheckBoxes and TextView that the merge_bottom_card_action
 * layout adds to a parent. inflate puts the layout's views straight into the given parent and then
 * calls bind on that same parent. The parent therefore becomes this binding's root, and bind must
 * find every view below it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

import java.util.Objects;

public final class MergeBottomCardActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private MergeBottomCardActionBinding(@NonNull View rootView, @NonNull Button action,
      @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeBottomCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the views are attached into parent and then looked up
    // there; without a parent there is nothing to bind against.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, and
    // its return value is not needed.
    inflater.inflate(R.layout.merge_bottom_card_action, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeBottomCardActionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so an early break leaves id naming the missing
    // view. For example, if action is found but checkBox is not, id holds R.id.checkBox and the
    // message carries that resource's name.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MergeBottomCardActionBinding(rootView, action, checkBox, checkBox2, text);
    }
    // Reached only by a break; only the first missing view in lookup order is reported, even when
    // later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
