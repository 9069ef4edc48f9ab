/*
 * Butter Knife binding for the fragment. The constructor looks up the required views into the
 * fragment's fields and wires three clickable views to prepareLoto, loadFavourite and
 * showOrHideStatistic through debouncing listeners. unbind reverses this: it nulls the fields,
 * removes the listeners and drops the target, so a second unbind throws IllegalStateException.
 */
package com.cydedor.loto.fragments.lotogame;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.lucky6.R;

public class LotoGameFragment_ViewBinding implements Unbinder {
  private LotoGameFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296933;

  private View view2131296726;

  private View view2131297180;

  @UiThread
  public LotoGameFragment_ViewBinding(final LotoGameFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the view is missing or has the wrong type, with a message naming the
    // field.
    target.combination = Utils.findRequiredViewAsType(source, R.id.combination, "field 'combination'", TextView.class);
    target.country_flag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'country_flag'", ImageButton.class);
    target.loto_game_name = Utils.findRequiredViewAsType(source, R.id.loto_game_name, "field 'loto_game_name'", TextView.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.numbers = Utils.findRequiredViewAsType(source, R.id.numbers, "field 'numbers'", GridView.class);
    target.statisticExplanation = Utils.findRequiredViewAsType(source, R.id.statistic_explanation, "field 'statisticExplanation'", LinearLayout.class);
    target.round = Utils.findRequiredViewAsType(source, R.id.round, "field 'round'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_to_loto_favorites, "method 'prepareLoto'");
    view2131296933 = view;
    // The debouncing listener drops clicks that follow too quickly after an accepted one, so a
    // double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prepareLoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_loto_favorites, "method 'loadFavourite'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadFavourite();
      }
    });
    view = Utils.findRequiredView(source, R.id.statistic, "method 'showOrHideStatistic'");
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideStatistic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotoGameFragment target = this.target;
    // Clearing target first makes any later call fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.combination = null;
    target.country_flag = null;
    target.loto_game_name = null;
    target.current_time = null;
    target.numbers = null;
    target.statisticExplanation = null;
    target.round = null;

    // Removing the listeners keeps the views from holding the fragment after unbinding.
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
  }
}
