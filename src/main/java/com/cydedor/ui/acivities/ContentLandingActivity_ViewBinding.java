package com.cydedor.ui.acivities;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cydedor.R;
import com.cydedor.ui.views.BottomFilterView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds ContentLandingActivity's views and listeners from the layout, and releases them in unbind.
 * Every lookup is required: a missing id or a view of another type throws while binding.
 */
public class ContentLandingActivity_ViewBinding implements Unbinder {
  private ContentLandingActivity target;

  /**
   * Views that get listeners are kept here so unbind can remove those listeners.
   */
  private View viewOneHour;

  private View viewToday;

  private View viewThreeDays;

  private View viewAll;

  private View viewAllMarkets;

  private View viewGroupByTime;

  private View viewGroupByCompetition;

  private View viewSearchClear;

  @UiThread
  public ContentLandingActivity_ViewBinding(ContentLandingActivity target) {
    // Without a given root, views are looked up in the window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentLandingActivity_ViewBinding(final ContentLandingActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.one_hour, "field 'one' and method 'onClick'");
    target.one = Utils.castView(view, R.id.one_hour, "field 'one'", Button.class);
    viewOneHour = view;
    // Each time filter uses a debouncing listener, which drops a click that follows another too
    // closely. All four pass the clicked view to target.onClick.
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
    // Every check change goes to onCheckedAlSports with the switch and its new state.
    view = Utils.findRequiredView(source, R.id.all_markets, "field 'allSports' and method 'onCheckedAlSports'");
    target.allSports = Utils.castView(view, R.id.all_markets, "field 'allSports'", SwitchCompat.class);
    viewAllMarkets = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedAlSports(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_by_time, "field 'groupByTime' and method 'onTouch'");
    target.groupByTime = Utils.castView(view, R.id.group_by_time, "field 'groupByTime'", ImageView.class);
    viewGroupByTime = view;
    // These are touch listeners, not click listeners: the value onTouch returns decides whether
    // the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_by_competition, "field 'groupByCompetition' and method 'onTouch'");
    target.groupByCompetition = Utils.castView(view, R.id.group_by_competition, "field 'groupByCompetition'", ImageView.class);
    viewGroupByCompetition = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.sportsList = Utils.findRequiredViewAsType(source, R.id.sports_list, "field 'sportsList'", RecyclerView.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigationview, "field 'bottomNavigation'", BottomFilterView.class);
    target.topFilterLayout = Utils.findRequiredViewAsType(source, R.id.top_filter_layout, "field 'topFilterLayout'", ConstraintLayout.class);
    // tabLayout is a ConstraintLayout; the TabLayout itself is the tabs field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBox'", AutoCompleteTextView.class);
    target.bottomPaymentInfo = Utils.findRequiredViewAsType(source, R.id.bottom_payin, "field 'bottomPaymentInfo'", ConstraintLayout.class);
    target.ticketInfo = Utils.findRequiredViewAsType(source, R.id.ticket_info, "field 'ticketInfo'", TextView.class);
    // The clear icon is both kept as searchClear and wired to closeSearch.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'closeSearch'");
    target.searchClear = Utils.castView(view, R.id.search_clear, "field 'searchClear'", ImageView.class);
    viewSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearch();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentLandingActivity target = this.target;
    // Unbinding may happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.one = null;
    target.day = null;
    target.three = null;
    target.all = null;
    target.allSports = null;
    target.groupByTime = null;
    target.groupByCompetition = null;
    target.sportsList = null;
    target.bottomNavigation = null;
    target.topFilterLayout = null;
    target.tabLayout = null;
    target.appBarLayout = null;
    target.tabs = null;
    target.title = null;
    target.searchBox = null;
    target.bottomPaymentInfo = null;
    target.ticketInfo = null;
    target.searchClear = null;
    target.toolbar = null;

    // Listeners are removed through the kept views, because the target's fields are already null.
    viewOneHour.setOnClickListener(null);
    viewToday.setOnClickListener(null);
    viewThreeDays.setOnClickListener(null);
    viewAll.setOnClickListener(null);
    ((CompoundButton) viewAllMarkets).setOnCheckedChangeListener(null);
    viewGroupByTime.setOnTouchListener(null);
    viewGroupByCompetition.setOnTouchListener(null);
    viewSearchClear.setOnClickListener(null);
    viewAll = null;
    viewAllMarkets = null;
    viewGroupByCompetition = null;
    viewGroupByTime = null;
    viewOneHour = null;
    viewSearchClear = null;
    viewThreeDays = null;
    viewToday = null;
  }
}
