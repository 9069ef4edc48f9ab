package com.cydedor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.sport.fragments.NonSwypableViewPager;

/**
 * Fills BaseActivity's view fields from a root view and clears them on unbind.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id.
    target.mDrawerLayout = Utils.findOptionalViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.pager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'pager'", NonSwypableViewPager.class);
    target.menu_button = Utils.findOptionalViewAsType(source, R.id.menu_button, "field 'menu_button'", ImageButton.class);
    target.options_menu = Utils.findOptionalViewAsType(source, R.id.options_menu, "field 'options_menu'", RelativeLayout.class);
    target.otherOptions = Utils.findOptionalViewAsType(source, R.id.otherOptions, "field 'otherOptions'", ExpandableListView.class);
    target.spinner = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'spinner'", ProgressBar.class);
    target.username = Utils.findOptionalViewAsType(source, R.id.username, "field 'username'", TextView.class);
    // Plain View fields need no type check, so findViewById is used directly.
    target.login = source.findViewById(R.id.login);
    target.refresh = source.findViewById(R.id.refresh);
    target.favourites = source.findViewById(R.id.favourites);
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws rather than silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.pager = null;
    target.menu_button = null;
    target.options_menu = null;
    target.otherOptions = null;
    target.spinner = null;
    target.username = null;
    target.login = null;
    target.refresh = null;
    target.favourites = null;
    target.name = null;
  }
}
