/*
 * Binds the item_slide_casino_games layout, whose root is itself a RecyclerView. The single
 * exposed field, games, is therefore the same object as the root. Inflation hands the view to
 * bind, which does no id lookup and so never fails with a missing-view error.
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

public final class ItemSlideCasinoGamesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView games;

  private ItemSlideCasinoGamesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView games) {
    this.rootView = rootView;
    this.games = games;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideCasinoGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideCasinoGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slide_casino_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideCasinoGamesBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException when a null root reaches bind despite the NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as games, and a root that is not a RecyclerView fails this cast with
    // ClassCastException.
    RecyclerView games = (RecyclerView) rootView;

    return new ItemSlideCasinoGamesBinding((RecyclerView) rootView, games);
  }
}
