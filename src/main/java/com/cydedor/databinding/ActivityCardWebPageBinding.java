/*
 * Binds the activity_card_web_page layout, whose single view is a WebView used both as the root
 * and as content. inflate builds the tree and calls bind, which checks for null and casts, with
 * nothing to look up by id.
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

public final class ActivityCardWebPageBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView content;

  private ActivityCardWebPageBinding(@NonNull WebView rootView, @NonNull WebView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_web_page, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardWebPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView are the same WebView. A root of any other class throws
    // ClassCastException at this cast.
    WebView content = (WebView) rootView;

    return new ActivityCardWebPageBinding((WebView) rootView, content);
  }
}
