/*
 * Binds the tree inflated from R.layout.activity_skrill_webform to one object holding its
 * LinearLayout root, a WebView and a toolbar. The inflate overloads inflate the layout without
 * attaching it, add it to parent only when asked, and then call bind. bind resolves both IDs in
 * order and throws NullPointerException naming the first one that is absent.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivitySkrillWebformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Platform WebView; the binding only holds the reference and configures nothing on it, so its
   * settings and page loading are left to the caller.
   */
  @NonNull
  public final WebView browser;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySkrillWebformBinding(@NonNull LinearLayout rootView, @NonNull WebView browser,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.browser = browser;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkrillWebformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkrillWebformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root stays detached until the addView below.
    View root = inflater.inflate(R.layout.activity_skrill_webform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkrillWebformBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // browser is checked before toolbar, so if both are missing the message names browser.
      id = R.id.browser;
      WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is of another type.
      return new ActivitySkrillWebformBinding((LinearLayout) rootView, browser, toolbar);
    }
    // Reached only through a break, so id holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
