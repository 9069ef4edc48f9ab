/*
 * Binds the item_agent layout, a LinearLayout root with address, agent_id and phone TextViews.
 * inflate hands the new root to bind. bind looks up the three views in that order and builds the
 * holder, or throws a NullPointerException naming the first id not found.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

/**
 * Uses the same three ids as ItemAgentHeaderBinding; only the layout that inflate loads differs.
 */
public final class ItemAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView agentId;

  @NonNull
  public final TextView phone;

  private ItemAgentBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView agentId, @NonNull TextView phone) {
    this.rootView = rootView;
    this.address = address;
    this.agentId = agentId;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that cannot be found.
    int id;
    // If address is found but agent_id is missing, id is R.id.agent_id when the block exits and
    // phone is never searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.agent_id;
      TextView agentId = ViewBindings.findChildViewById(rootView, id);
      if (agentId == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException after all three
      // lookups succeed.
      return new ItemAgentBinding((LinearLayout) rootView, address, agentId, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
