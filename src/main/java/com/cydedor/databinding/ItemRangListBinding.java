/*
 * Binds the item_rang_list layout to typed fields so callers skip repeated view lookups. The root
 * is a CardView that holds a FlowLayout and a RecyclerView. Both inflate overloads build the view
 * tree and hand it to bind. bind resolves each child by id and either returns a holder that only
 * references existing views or throws naming the absent id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemRangListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayout content;

  @NonNull
  public final RecyclerView dailyTicketList;

  private ItemRangListBinding(@NonNull CardView rootView, @NonNull FlowLayout content,
      @NonNull RecyclerView dailyTicketList) {
    this.rootView = rootView;
    this.content = content;
    this.dailyTicketList = dailyTicketList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it.
    // Attaching happens in the separate addView step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRangListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      FlowLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.daily_ticket_list;
      RecyclerView dailyTicketList = ViewBindings.findChildViewById(rootView, id);
      if (dailyTicketList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a CardView, even
      // when both children were found.
      return new ItemRangListBinding((CardView) rootView, content, dailyTicketList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
