/*
 * Connects the fragment's view fields to views in the inflated layout and routes touches on the
 * favourite button to toggleFavourite. Required lookups fail with an exception naming the missing
 * field, while content and background may be left null. unbind nulls every field, detaches the
 * touch listener, and can run only once.
 */
package com.cydedor.ui.fragments;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LiveMatchDetailFragment_ViewBinding implements Unbinder {
  private LiveMatchDetailFragment target;

  /**
   * Holds the favourite button so unbind can detach the listener after the fragment's own field
   * has been cleared.
   */
  private View view7f0b0318;

  @SuppressLint("ClickableViewAccessibility")
  public LiveMatchDetailFragment_ViewBinding(final LiveMatchDetailFragment target, View source) {
    this.target = target;

    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.short_match_info, "field 'time'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.visitor = Utils.findRequiredViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
    target.stream = Utils.findRequiredViewAsType(source, R.id.stream_view, "field 'stream'", WebView.class);
    target.resultPart = Utils.findRequiredViewAsType(source, R.id.result_part, "field 'resultPart'", TextView.class);
    target.setResultPart = Utils.findRequiredViewAsType(source, R.id.set_result_part, "field 'setResultPart'", LinearLayout.class);
    target.homeServer = Utils.findRequiredViewAsType(source, R.id.home_server, "field 'homeServer'", ImageView.class);
    target.visitorServer = Utils.findRequiredViewAsType(source, R.id.visitor_server, "field 'visitorServer'", ImageView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.resultHolder = Utils.findRequiredView(source, R.id.result_holder, "field 'resultHolder'");
    target.streamHolder = Utils.findRequiredView(source, R.id.stream_holder, "field 'streamHolder'");
    // One lookup serves both the field and the listener, so the error text names both if the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.favourite, "field 'favourite' and method 'toggleFavourite'");
    target.favourite = Utils.castView(view, R.id.favourite, "field 'favourite'", Button.class);
    view7f0b0318 = view;
    // The anonymous listener captures target, which keeps the fragment reachable from the button
    // until unbind removes it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.toggleFavourite(touchedView, event);
      }
    });
    target.leagueName = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
    target.sportIcon = Utils.findRequiredViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
    target.click = Utils.findRequiredView(source, R.id.click, "field 'click'");
    // A plain findViewById leaves content null when the layout lacks it, whereas background uses
    // the optional lookup, which also checks its type.
    target.content = source.findViewById(R.id.content);
    target.background = Utils.findOptionalViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.topMinuteInfo = Utils.findRequiredView(source, R.id.top_minute_info, "field 'topMinuteInfo'");
  }

  @Override
  public void unbind() {
    LiveMatchDetailFragment target = this.target;
    // Clearing target marks the binding as used up, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.home = null;
    target.visitor = null;
    target.stream = null;
    target.resultPart = null;
    target.setResultPart = null;
    target.homeServer = null;
    target.visitorServer = null;
    target.contentList = null;
    target.resultHolder = null;
    target.streamHolder = null;
    target.favourite = null;
    target.leagueName = null;
    target.sportIcon = null;
    target.click = null;
    target.content = null;
    target.background = null;
    target.topMinuteInfo = null;

    // Removing the listener drops the button's reference to the fragment.
    view7f0b0318.setOnTouchListener(null);
    view7f0b0318 = null;
  }
}
