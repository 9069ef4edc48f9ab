/*
 * Binds NewLottoGameActivity's views. The constructor looks up each required id under the source
 * view, casts it to the field's type and assigns it. It also wires the bottom_navigation view to
 * openTicket. The lookups throw if an id is missing or has the wrong type, naming the field in the
 * message. unbind nulls every field and removes the click listener, and may run only once.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.R;

public class NewLottoGameActivity_ViewBinding implements Unbinder {
  private NewLottoGameActivity target;

  /**
   * Keeps the bottom navigation view so unbind can remove its click listener after the field
   * itself is cleared.
   */
  private View view7f0b0145;

  public NewLottoGameActivity_ViewBinding(final NewLottoGameActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.newBadge = Utils.findRequiredViewAsType(source, R.id.new_badge, "field 'newBadge'", TextView.class);
    target.countdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    target.countBalls = Utils.findRequiredViewAsType(source, R.id.count_matches, "field 'countBalls'", TextView.class);
    target.drawTime = Utils.findRequiredViewAsType(source, R.id.draw_time, "field 'drawTime'", TextView.class);
    target.round = Utils.findRequiredViewAsType(source, R.id.round, "field 'round'", TextView.class);
    target.drawTimeLabel = Utils.findRequiredViewAsType(source, R.id.draw_time_label, "field 'drawTimeLabel'", TextView.class);
    target.roundLabel = Utils.findRequiredViewAsType(source, R.id.round_label, "field 'roundLabel'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_navigation, "field 'bottomNavigation' and method 'openTicket'");
    target.bottomNavigation = view;
    view7f0b0145 = view;
    // The debouncing listener ignores repeat clicks in quick succession before calling openTicket.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTicket();
      }
    });
    target.roundHeader = Utils.findRequiredView(source, R.id.round_header, "field 'roundHeader'");
    target.drawProgress = Utils.findRequiredViewAsType(source, R.id.draw_progress, "field 'drawProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewLottoGameActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.title = null;
    target.newBadge = null;
    target.countdown = null;
    target.countBalls = null;
    target.drawTime = null;
    target.round = null;
    target.drawTimeLabel = null;
    target.roundLabel = null;
    target.tabs = null;
    target.bottomNavigation = null;
    target.roundHeader = null;
    target.drawProgress = null;

    view7f0b0145.setOnClickListener(null);
    view7f0b0145 = null;
  }
}
