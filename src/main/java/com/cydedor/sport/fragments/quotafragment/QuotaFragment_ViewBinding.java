/*
 * Connects the view fields of QuotaFragment to views in the inflated layout by id, and sends
 * clicks on the statistic button to showStatistic through a debouncing listener. unbind clears
 * those fields and removes that click listener.
 */
package com.cydedor.sport.fragments.quotafragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class QuotaFragment_ViewBinding implements Unbinder {
  private QuotaFragment target;

  /**
   * Holds the statistic view so unbind can remove the click listener that was set on it.
   */
  private View view2131297180;

  @UiThread
  public QuotaFragment_ViewBinding(final QuotaFragment target, View source) {
    this.target = target;

    View view;
    target.quotas = Utils.findRequiredViewAsType(source, R.id.quotas, "field 'quotas'", RecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.league_v = Utils.findRequiredViewAsType(source, R.id.league, "field 'league_v'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The statistic view is looked up once and used both to fill the field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.statistic, "field 'statistic' and method 'showStatistic'");
    target.statistic = Utils.castView(view, R.id.statistic, "field 'statistic'", ImageButton.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStatistic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotaFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quotas = null;
    target.time = null;
    target.league_v = null;
    target.name = null;
    target.statistic = null;

    view2131297180.setOnClickListener(null);
    view2131297180 = null;
  }
}
