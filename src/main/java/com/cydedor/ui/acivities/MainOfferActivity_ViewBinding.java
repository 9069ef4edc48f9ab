package com.cydedor.ui.acivities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cydedor.R;
import com.cydedor.ui.views.MozzartCounterView;

/**
 * ButterKnife binding for MainOfferActivity. It finds the views by id, stores them in the
 * activity's fields and wires the click and touch handlers. unbind undoes both.
 */
public class MainOfferActivity_ViewBinding implements Unbinder {
  private MainOfferActivity target;

  private View viewOneHour;

  private View viewToday;

  private View viewThreeDays;

  private View viewAll;

  private View viewThreeHour;

  private View viewSixHour;

  private View viewGroupByCompetition;

  private View viewGroupByTime;

  private View viewSearchClear;

  private View viewBottomPayin;

  @UiThread
  public MainOfferActivity_ViewBinding(MainOfferActivity target) {
    // Looks views up in the window's decor view, so this must run after setContentView. Otherwise
    // the required views are absent and binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainOfferActivity_ViewBinding(final MainOfferActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A layout lacking any of these ids fails the whole binding with an
    // exception naming the field.
    target.countMatches = Utils.findRequiredViewAsType(source, R.id.count_matches, "field 'countMatches'", TextView.class);
    target.separator1 = Utils.findRequiredView(source, R.id.separator1, "field 'separator1'");
    // All six period buttons share onClick, which has to tell them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.one_hour, "field 'one' and method 'onClick'");
    target.one = Utils.castView(view, R.id.one_hour, "field 'one'", Button.class);
    viewOneHour = view;
    // Debounced: a click that arrives before an earlier debounced click has been handled is
    // dropped, across all such views. Quick taps on two buttons therefore run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today, "field 'day' and method 'onClick'");
    target.day = Utils.castView(view, R.id.today, "field 'day'", Button.class);
    viewToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_days, "field 'three' and method 'onClick'");
    target.three = Utils.castView(view, R.id.three_days, "field 'three'", Button.class);
    viewThreeDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", Button.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_hour, "field 'three_hour' and method 'onClick'");
    target.three_hour = Utils.castView(view, R.id.three_hour, "field 'three_hour'", Button.class);
    viewThreeHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.six_hour, "field 'six_hour' and method 'onClick'");
    target.six_hour = Utils.castView(view, R.id.six_hour, "field 'six_hour'", Button.class);
    viewSixHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBox'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.group_by_competition, "field 'groupByCompetition' and method 'onTouch'");
    target.groupByCompetition = Utils.castView(view, R.id.group_by_competition, "field 'groupByCompetition'", ImageView.class);
    viewGroupByCompetition = view;
    // Touch listeners are not debounced. onTouch's return value decides whether the event is
    // consumed, so a true return also stops the view's own touch handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_by_time, "field 'groupByTime' and method 'onTouch'");
    target.groupByTime = Utils.castView(view, R.id.group_by_time, "field 'groupByTime'", ImageView.class);
    viewGroupByTime = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.counter = Utils.findRequiredViewAsType(source, R.id.mozzart_counter, "field 'counter'", MozzartCounterView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentList'", RecyclerView.class);
    target.ticketInfo = Utils.findRequiredViewAsType(source, R.id.ticket_info, "field 'ticketInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'closeSearch'");
    target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageView.class);
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearch();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The pay-in bar has no field. It is kept only in viewBottomPayin so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.bottom_payin, "method 'openTicket'");
    viewBottomPayin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainOfferActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the bindings can be released only once.
    this.target = null;

    target.countMatches = null;
    target.separator1 = null;
    target.one = null;
    target.day = null;
    target.three = null;
    target.all = null;
    target.three_hour = null;
    target.six_hour = null;
    target.searchBox = null;
    target.groupByCompetition = null;
    target.groupByTime = null;
    target.counter = null;
    target.toolbar = null;
    target.contentList = null;
    target.ticketInfo = null;
    target.searchClear = null;
    target.swipeRefreshLayout = null;

    // Listeners are detached because they capture the activity. Left in place, they would keep it
    // reachable from its views.
    viewOneHour.setOnClickListener(null);
    viewToday.setOnClickListener(null);
    viewThreeDays.setOnClickListener(null);
    viewAll.setOnClickListener(null);
    viewThreeHour.setOnClickListener(null);
    viewSixHour.setOnClickListener(null);
    viewGroupByCompetition.setOnTouchListener(null);
    viewGroupByTime.setOnTouchListener(null);
    viewSearchClear.setOnClickListener(null);
    viewBottomPayin.setOnClickListener(null);
    viewAll = null;
    viewBottomPayin = null;
    viewGroupByCompetition = null;
    viewGroupByTime = null;
    viewOneHour = null;
    viewSearchClear = null;
    viewSixHour = null;
    viewThreeDays = null;
    viewThreeHour = null;
    viewToday = null;
  }
}
