/*
 * Binds the activity_terms_and_policies layout, whose root is a LinearLayout, and exposes three
 * SettingsItem children and a toolbar as final fields. inflate creates the hierarchy and delegates
 * to bind, which looks up each child by id. bind fails with a NullPointerException naming the
 * first missing id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.views.SettingsItem;

public final class ActivityTermsAndPoliciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other SettingsItem fields, this view's class is fixed by the assignment in bind and
   * not checked against the layout at compile time.
   */
  @NonNull
  public final SettingsItem cookiePolicy;

  @NonNull
  public final SettingsItem privacyPolicyButton;

  @NonNull
  public final SettingsItem termsButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTermsAndPoliciesBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsItem cookiePolicy, @NonNull SettingsItem privacyPolicyButton,
      @NonNull SettingsItem termsButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cookiePolicy = cookiePolicy;
    this.privacyPolicyButton = privacyPolicyButton;
    this.termsButton = termsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below, so the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.activity_terms_and_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndPoliciesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as cookie_policy, privacy_policy_button, terms_button, toolbar, and the first
    // null result jumps to the throw with id still set.
    missingId: {
      id = R.id.cookie_policy;
      // findChildViewById is generic, so the target type comes from this assignment. If the view
      // with this id is not a SettingsItem, a ClassCastException is thrown here rather than the
      // missing-view exception.
      SettingsItem cookiePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cookiePolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      SettingsItem privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.terms_button;
      SettingsItem termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new ActivityTermsAndPoliciesBinding((LinearLayout) rootView, cookiePolicy,
          privacyPolicyButton, termsButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
