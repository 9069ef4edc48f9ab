/*
 * Wraps the activity_card_payment_web layout, whose root is itself a WebView, so there are no
 * child lookups. bind casts the root and stores that one object as both rootView and content. The
 * inflate overloads build the tree and pass its root to bind, attaching it to parent only when
 * asked to.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class ActivityCardPaymentWebBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView content;

  private ActivityCardPaymentWebBinding(@NonNull WebView rootView, @NonNull WebView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPaymentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_payment_web, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPaymentWebBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here by name instead of
    // slipping through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView content = (WebView) rootView;

    return new ActivityCardPaymentWebBinding((WebView) rootView, content);
  }
}
