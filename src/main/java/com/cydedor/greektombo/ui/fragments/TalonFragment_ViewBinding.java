/*
 * Connects the talon fragment to its inflated layout. The constructor finds thirteen required
 * widgets by id, assigns them to the fragment's fields, and hooks two click targets to gotoTicket
 * and changeRound through debouncing listeners. The two click views are kept so unbind can remove
 * their listeners. Unbind clears the fields, the listeners and the stored target, and calling it
 * twice throws.
 */
package com.cydedor.greektombo.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.greektombo.R;

public class TalonFragment_ViewBinding implements Unbinder {
  private TalonFragment target;

  /**
   * Held only so unbind can remove the bottom navigation click listener.
   */
  private View view7f0a0068;

  /**
   * Held only so unbind can remove the change-round click listener.
   */
  private View view7f0a0057;

  @UiThread
  public TalonFragment_ViewBinding(final TalonFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of the wrong type throws during
    // binding, and the message names the field.
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.tomboGameName = Utils.findRequiredViewAsType(source, R.id.tombo_game_name, "field 'tomboGameName'", TextView.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'countDown'", TextView.class);
    target.quotaTable = Utils.findRequiredViewAsType(source, R.id.quota_table, "field 'quotaTable'", RecyclerView.class);
    target.ordinalNumber = Utils.findRequiredViewAsType(source, R.id.ordinal_number, "field 'ordinalNumber'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    target.drawStartInfo = Utils.findRequiredViewAsType(source, R.id.draw_start_info, "field 'drawStartInfo'", TextView.class);
    target.gameDesc = Utils.findRequiredViewAsType(source, R.id.game_desc, "field 'gameDesc'", TextView.class);
    target.ordinalNumberInInfo = Utils.findRequiredViewAsType(source, R.id.ordinal_number_in_info, "field 'ordinalNumberInInfo'", TextView.class);
    target.countBalls = Utils.findRequiredViewAsType(source, R.id.count_balls, "field 'countBalls'", TextView.class);
    target.drawProgress = Utils.findRequiredViewAsType(source, R.id.draw_progress, "field 'drawProgress'", ProgressBar.class);
    target.randomRange = Utils.findRequiredViewAsType(source, R.id.random_range, "field 'randomRange'", AppCompatSpinner.class);
    target.randomChoose = Utils.findRequiredViewAsType(source, R.id.random_choose, "field 'randomChoose'", Button.class);
    view = Utils.findRequiredView(source, R.id.bottom_navigation, "method 'gotoTicket'");
    view7f0a0068 = view;
    // The debouncing listener ignores repeat clicks that come right after one another, so a quick
    // double tap calls gotoTicket once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_round, "method 'changeRound'");
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRound();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalonFragment target = this.target;
    // The target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList = null;
    target.tomboGameName = null;
    target.countDown = null;
    target.quotaTable = null;
    target.ordinalNumber = null;
    target.quota = null;
    target.drawStartInfo = null;
    target.gameDesc = null;
    target.ordinalNumberInInfo = null;
    target.countBalls = null;
    target.drawProgress = null;
    target.randomRange = null;
    target.randomChoose = null;

    // The listeners are removed so these views no longer call into the fragment once it is
    // unbound.
    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
  }
}
