/*
 * Connects the child views of one home-screen card row to a CardHolder and later clears them. The
 * constructor finds four children of the row and stores them in the holder's fields. unbind sets
 * those fields and the stored target to null, so it may run only once.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;
import com.cydedor.common.views.ExternalImageView;

public class HomeScreenActivity$CardHolder_ViewBinding implements Unbinder {
  private HomeScreenActivity.CardHolder target;

  public HomeScreenActivity$CardHolder_ViewBinding(HomeScreenActivity.CardHolder target, View source) {
    this.target = target;

    target.newFlag = source.findViewById(R.id.new_item);
    // logo and name use optional lookups, so either can be null when the inflated layout lacks
    // that id.
    target.logo = Utils.findOptionalViewAsType(source, R.id.logo, "field 'logo'", ExternalImageView.class);
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.select = source.findViewById(R.id.select);
  }

  @Override
  public void unbind() {
    HomeScreenActivity.CardHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newFlag = null;
    target.logo = null;
    target.name = null;
    target.select = null;
  }
}
