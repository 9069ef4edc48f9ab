/*
 * Binds the sport-ticket history layout, whose root view is itself the RecyclerView, so bind does
 * no child lookup and never reports a missing id. The inflate overloads create the view and pass
 * it to bind, which only checks it and casts it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class FragmentSportTicketHistoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView contentList;

  private FragmentSportTicketHistoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTicketHistoryBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView, because the cast below would let null through without
    // complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // contentList and the root are the same object, so getRoot() and contentList always return the
    // one RecyclerView; a root of another type throws ClassCastException here.
    RecyclerView contentList = (RecyclerView) rootView;

    return new FragmentSportTicketHistoryBinding((RecyclerView) rootView, contentList);
  }
}
