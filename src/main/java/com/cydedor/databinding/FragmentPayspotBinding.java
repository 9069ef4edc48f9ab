/*
 * Binds the fragment_payspot layout, a ScrollView with an icon and a payment info text. inflate
 * creates the tree and passes it to bind, which reuses the root as container and looks up the two
 * children, throwing for the first one that is missing.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentPayspotBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as the root; bind takes it from the root without an id lookup.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView paymentInfo;

  private FragmentPayspotBinding(@NonNull ScrollView rootView, @NonNull ScrollView container,
      @NonNull ImageView icon, @NonNull TextView paymentInfo) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.paymentInfo = paymentInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayspotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root; attaching is handled by
    // the branch below.
    View root = inflater.inflate(R.layout.fragment_payspot, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayspotBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a ScrollView fails at once with
      // ClassCastException and never reaches the missing-view message.
      ScrollView container = (ScrollView) rootView;

      // If icon and payment_info are both missing, icon is checked first and its name is reported.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      // rootView and container receive the same view, so getRoot() and container are
      // interchangeable.
      return new FragmentPayspotBinding((ScrollView) rootView, container, icon, paymentInfo);
    }
    // id holds the last id assigned before the break, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
