/*
 * Binds the activity_mobile_agents layout, a LinearLayout root containing a WebView and a Toolbar.
 * The root doubles as the accountContainer field. bind looks up only the WebView and the Toolbar,
 * and throws on the first one missing. The inflate overloads inflate the layout and hand its root
 * to bind.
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

public final class ActivityMobileAgentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, not a child. bind fills it by casting rootView, so
   * this field and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final WebView textContent;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMobileAgentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull WebView textContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.textContent = textContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileAgentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_mobile_agents, parent, false);
    // A true attachToParent needs a non-null parent, or this addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileAgentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast without any lookup, so a non-LinearLayout root fails here with
      // ClassCastException before id is first assigned. Only the lookups that follow set id.
      LinearLayout accountContainer = (LinearLayout) rootView;

      id = R.id.text_content;
      WebView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMobileAgentsBinding((LinearLayout) rootView, accountContainer, textContent,
          toolbar);
    }
    // Reached only after a failed lookup, so id always holds text_content or toolbar here, and the
    // message gives that name, for example com.cydedor:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
