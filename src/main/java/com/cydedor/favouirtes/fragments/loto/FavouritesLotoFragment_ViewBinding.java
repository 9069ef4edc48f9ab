/*
 * Binds the fragment's loto_favourites ExpandableListView at construction and clears it on unbind.
 * A second unbind throws IllegalStateException because the target is already null.
 */
package com.cydedor.favouirtes.fragments.loto;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class FavouritesLotoFragment_ViewBinding implements Unbinder {
  private FavouritesLotoFragment target;

  @UiThread
  public FavouritesLotoFragment_ViewBinding(FavouritesLotoFragment target, View source) {
    this.target = target;

    // Fails when source lacks this id or the view is not an ExpandableListView.
    target.loto_favourites = Utils.findRequiredViewAsType(source, R.id.loto_favourites, "field 'loto_favourites'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritesLotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loto_favourites = null;
  }
}
