/*
 * Connects the three text views of a VirtualTennisNavigationHolder, and clears them on unbind.
 * Every lookup is required, so a layout that lacks previous, next or season_name, or holds a
 * non-TextView under one of them, makes the constructor throw IllegalStateException that names the
 * field.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class VirtualTennisNavigationHolder_ViewBinding implements Unbinder {
  private VirtualTennisNavigationHolder target;

  /**
   * This runs during ButterKnife.bind in the holder's constructor. If it returns normally, all
   * three fields are set.
   */
  public VirtualTennisNavigationHolder_ViewBinding(VirtualTennisNavigationHolder target,
      View source) {
    this.target = target;

    target.previous = Utils.findRequiredViewAsType(source, R.id.previous, "field 'previous'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.seasonName =
        Utils.findRequiredViewAsType(source, R.id.season_name, "field 'seasonName'", TextView.class);
  }

  @Override
  public void unbind() {
    VirtualTennisNavigationHolder target = this.target;
    // Once target has been nulled, any further unbind throws, so each instance can be unbound
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.previous = null;
    target.next = null;
    target.seasonName = null;
  }
}
