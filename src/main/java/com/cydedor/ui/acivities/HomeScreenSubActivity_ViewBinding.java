/*
 * Binds the sub-screen's toolbar and content list by id from the source view into the activity's
 * fields; ButterKnife's Utils throws if either required view is missing. unbind() clears both
 * fields once and throws IllegalStateException if called again.
 */
package com.cydedor.ui.acivities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class HomeScreenSubActivity_ViewBinding implements Unbinder {
  private HomeScreenSubActivity target;

  public HomeScreenSubActivity_ViewBinding(HomeScreenSubActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeScreenSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentList = null;
  }
}
