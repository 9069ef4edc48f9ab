/*
 * Binds the textual fragment layout, a ScrollView root that also serves as the container field,
 * with an icon ImageView and a paymentInfo TextView found by id. inflate creates the view tree and
 * hands it to bind, which checks the children in a fixed order and throws on the first one that is
 * absent.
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

public final class FragmentTextualBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView paymentInfo;

  private FragmentTextualBinding(@NonNull ScrollView rootView, @NonNull ScrollView container,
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
  public static FragmentTextualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_textual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextualBinding bind(@NonNull View rootView) {
    // The root doubles as container, so it is cast before any lookup; a root that is not a
    // ScrollView throws ClassCastException before any child is checked.
    ScrollView container = (ScrollView) rootView;

    // A missing child breaks out with its id so the error can name the resource.
    int missingId;
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        missingId = R.id.icon;
        break missingId;
      }
      // Checked after icon, so when both are absent the error names only icon.
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, R.id.payment_info);
      if (paymentInfo == null) {
        missingId = R.id.payment_info;
        break missingId;
      }
      return new FragmentTextualBinding((ScrollView) rootView, container, icon, paymentInfo);
    }
    // getResourceName gives the full package:type/entry form, so a missing payment_info is
    // reported as <package>:id/payment_info.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
