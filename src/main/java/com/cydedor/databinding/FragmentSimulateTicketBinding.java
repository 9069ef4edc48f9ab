/*
 * Binds the fragment_simulate_ticket layout, whose LinearLayout root holds one required WebView,
 * simulateIframe. inflate builds the tree and passes it to bind, which checks for that single view
 * and throws, naming its id, if it is missing.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentSimulateTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView simulateIframe;

  /**
   * Only bind calls this, after the WebView has been found.
   */
  private FragmentSimulateTicketBinding(@NonNull LinearLayout rootView,
      @NonNull WebView simulateIframe) {
    this.rootView = rootView;
    this.simulateIframe = simulateIframe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimulateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimulateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent for layout params only; a true attachToParent adds the root by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simulate_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulateTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With only one lookup, the break can only ever report simulate_iframe.
    missingId: {
      id = R.id.simulate_iframe;
      WebView simulateIframe = ViewBindings.findChildViewById(rootView, id);
      if (simulateIframe == null) {
        break missingId;
      }

      // The root is stored as-is; a root that is not a LinearLayout fails this cast.
      return new FragmentSimulateTicketBinding((LinearLayout) rootView, simulateIframe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
