/*
 * Binds the item_bet_race_web_view layout, a LinearLayout root holding a TextView and a WebView.
 * inflate builds the tree and passes its root to bind. bind finds link, then web_view, and returns
 * the holder, or throws a NullPointerException naming whichever of the two is missing first.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemBetRaceWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView link;

  /**
   * The WebView instance found in the inflated tree; anything loaded through this field shows in
   * that hierarchy.
   */
  @NonNull
  public final WebView webView;

  private ItemBetRaceWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView link,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.link = link;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetRaceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetRaceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root, so bind searches the right view. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_bet_race_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetRaceWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    // With link missing, id stays R.id.link and the WebView lookup never runs.
    missingId: {
      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemBetRaceWebViewBinding((LinearLayout) rootView, link, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
