/*
 * Binds a home screen activity's views. The constructor looks up the toolbar, content list and
 * banner slider in the source view, assigns them to the target's fields, and wires the close view
 * to call target.close() through a debouncing click listener. unbind() undoes this once, clearing
 * the fields and detaching the listener; a second call throws IllegalStateException.
 */
package com.cydedor.ui.acivities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;
import com.cydedor.ui.views.BannerView;

public class HomeScreenActivity_ViewBinding implements Unbinder {
  private HomeScreenActivity target;

  private View view7f0b01f7;

  public HomeScreenActivity_ViewBinding(final HomeScreenActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.banner_slider, "field 'slider'");
    target.slider = Utils.castView(view, R.id.banner_slider, "field 'slider'", BannerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    // Kept so unbind can remove the click listener from the same view.
    view7f0b01f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    HomeScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentList = null;
    target.slider = null;

    view7f0b01f7.setOnClickListener(null);
    view7f0b01f7 = null;
  }
}
