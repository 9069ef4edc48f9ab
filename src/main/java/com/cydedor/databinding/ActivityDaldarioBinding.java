/*
 * Wraps the views of the activity_daldario layout in typed final fields so callers skip repeated
 * lookups. Either inflate overload builds the view tree from that layout and hands it to bind.
 * bind takes the root LinearLayout itself as accountContainer and resolves the fragment container
 * and the toolbar by ID. A binding cannot change once built, and a missing child makes bind throw
 * rather than return a partial object.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityDaldarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final FragmentContainerView fragBlank;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDaldarioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull FragmentContainerView fragBlank,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.fragBlank = fragBlank;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaldarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaldarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead; parent only supplies
    // layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daldario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaldarioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the root itself is taken by cast as
      // accountContainer; a root that is not a LinearLayout throws ClassCastException here, before
      // any lookup.
      LinearLayout accountContainer = (LinearLayout) rootView;

      id = R.id.frag_blank;
      FragmentContainerView fragBlank = ViewBindings.findChildViewById(rootView, id);
      if (fragBlank == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDaldarioBinding((LinearLayout) rootView, accountContainer, fragBlank,
          toolbar);
    }
    // id keeps the value set just before the failing lookup, for example frag_blank when the
    // fragment container is absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
