/*
 * Wraps the sport-ticket fragment layout, whose CoordinatorLayout root holds one RecyclerView, and
 * gives callers a typed reference to that list. Both inflate overloads end in bind, which looks
 * the list up by id and either builds the binding or throws with the name of the absent id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentSportTicketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  private FragmentSportTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the three-argument overload never touches the
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params and the returned view is this layout's root; attaching happens separately through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTicketBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name the resource.
    int missingId;
    missingId: {
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, R.id.content_list);
      if (contentList == null) {
        missingId = R.id.content_list;
        break missingId;
      }
      // The cast to CoordinatorLayout comes only after the list was found, so a root of another
      // type throws ClassCastException here.
      return new FragmentSportTicketBinding((CoordinatorLayout) rootView, contentList);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
