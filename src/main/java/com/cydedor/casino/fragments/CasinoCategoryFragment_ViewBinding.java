/*
 * Sets the fragment's grid field from the view with id lobbyGames in the inflated layout, failing
 * if that view is missing or not a GridView, and clears the field on unbind. unbind nulls its
 * target first, so a second call throws IllegalStateException.
 */
package com.cydedor.casino.fragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class CasinoCategoryFragment_ViewBinding implements Unbinder {
  private CasinoCategoryFragment target;

  @UiThread
  public CasinoCategoryFragment_ViewBinding(CasinoCategoryFragment target, View source) {
    this.target = target;

    target.lobbyGames = Utils.findRequiredViewAsType(source, R.id.lobbyGames, "field 'lobbyGames'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CasinoCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lobbyGames = null;
  }
}
