/*
 * Binds the views of a fragment's inflated layout to the fragment's fields and later clears them
 * again. The constructor looks up each view id in the source view and assigns it, checked against
 * the expected class, to the matching field on the target. unbind nulls those same fields and
 * drops the target reference. The constructor must run before unbind, and each binding can be
 * unbound only once.
 */
package com.cydedor.live.fragments.match;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class
LiveMatchFragment_ViewBinding implements Unbinder {
  /**
   * Set while views are bound; null after unbind, which is how a second unbind call is detected.
   */
  private LiveMatchFragment target;

  @UiThread
  public LiveMatchFragment_ViewBinding(LiveMatchFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent from the source view or the
    // view is not of the given class, and uses the quoted field name in that error, so every id
    // here must stay in the layout with a compatible view type.
    target.statistic = Utils.findRequiredViewAsType(source, R.id.statistic, "field 'statistic'", ImageButton.class);
    target.league_name = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'league_name'", TextView.class);
    target.quotas = Utils.findRequiredViewAsType(source, R.id.quotas, "field 'quotas'", ListView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.visitor = Utils.findRequiredViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
    target.parts = Utils.findRequiredViewAsType(source, R.id.parts, "field 'parts'", TextView.class);
    target.home_parts = Utils.findRequiredViewAsType(source, R.id.home_parts, "field 'home_parts'", TextView.class);
    target.visitor_parts = Utils.findRequiredViewAsType(source, R.id.visitor_parts, "field 'visitor_parts'", TextView.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", WebView.class);
    target.controlLine = Utils.findRequiredViewAsType(source, R.id.controlLine, "field 'controlLine'", RelativeLayout.class);
    target.playByPlaySelect = Utils.findRequiredViewAsType(source, R.id.playByPlaySelect, "field 'playByPlaySelect'", ImageButton.class);
    target.liveStreamSelect = Utils.findRequiredViewAsType(source, R.id.liveStreamSelect, "field 'liveStreamSelect'", ImageButton.class);
    target.fullScreenSelect = Utils.findRequiredViewAsType(source, R.id.fullScreenSelect, "field 'fullScreenSelect'", ImageButton.class);
    target.vfl_register_to_watch = Utils.findRequiredViewAsType(source, R.id.vfl_register_to_watch, "field 'vfl_register_to_watch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMatchFragment target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here so the fragment keeps no references
    // to views it no longer shows; a new binding needs both a lookup above and a clear here.
    target.statistic = null;
    target.league_name = null;
    target.quotas = null;
    target.time = null;
    target.home = null;
    target.visitor = null;
    target.parts = null;
    target.home_parts = null;
    target.visitor_parts = null;
    target.player = null;
    target.controlLine = null;
    target.playByPlaySelect = null;
    target.liveStreamSelect = null;
    target.fullScreenSelect = null;
    target.vfl_register_to_watch = null;
  }
}
