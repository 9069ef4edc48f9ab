/*
 * Binds ChangeRoundDialog's contentList to the view with id content, and findRequiredViewAsType
 * fails if that view is missing or has another type. unbind clears the field and may run only
 * once; a second call throws IllegalStateException.
 */
package com.cydedor.greektombo.ui.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.greektombo.R;

public class ChangeRoundDialog_ViewBinding implements Unbinder {
  private ChangeRoundDialog target;

  public ChangeRoundDialog_ViewBinding(ChangeRoundDialog target, View source) {
    this.target = target;

    target.contentList = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeRoundDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList = null;
  }
}
