/*
 * Gives typed access to the Button, two TextViews and Guideline that the merge_bottom_card_login
 * layout adds to a parent. inflate attaches these views directly to the given parent and binds
 * against that parent. The parent is thus returned by getRoot and searched for every required id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

import java.util.Objects;

public final class MergeBottomCardLoginBinding implements ViewBinding {
  /**
   * Through inflate this is the caller's parent, not a view of its own, so it can contain views
   * beyond the four bound here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView action2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView text;

  /**
   * Private, so only bind creates instances, and only once all four lookups have succeeded.
   */
  private MergeBottomCardLoginBinding(@NonNull View rootView, @NonNull Button action,
      @NonNull TextView action2, @NonNull Guideline guideline, @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.action2 = action2;
    this.guideline = guideline;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeBottomCardLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are both attached into and looked up in parent, so a null parent is rejected
    // before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // Because the root argument is non-null, this overload attaches the inflated views to parent.
    inflater.inflate(R.layout.merge_bottom_card_login, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeBottomCardLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so a break leaves id on the view that was not found. For
    // example, with action and action2 present but guideline absent, the message names
    // R.id.guideline.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action2;
      TextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new MergeBottomCardLoginBinding(rootView, action, action2, guideline, text);
    }
    // Only the first missing view in lookup order is reported; later missing ones are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
