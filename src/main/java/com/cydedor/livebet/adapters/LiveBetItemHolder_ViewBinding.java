/*
 * Fills and clears the view fields of a LiveBetItemHolder. The constructor looks up each id in the
 * row's root view and assigns the view found, cast to the field's type, or null when the layout
 * lacks that id. unbind sets every one of those fields back to null and drops the holder
 * reference, so the views are no longer held. A binding can be unbound only once.
 */
package com.cydedor.livebet.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class LiveBetItemHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private LiveBetItemHolder target;

  /**
   * Must run on the UI thread because it reads the view hierarchy.
   */
  @UiThread
  public LiveBetItemHolder_ViewBinding(LiveBetItemHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for a missing id instead of throwing, which matches the
    // @Nullable fields. The quoted string names the field in ButterKnife's error message when the
    // cast fails.
    target.sportIcon = Utils.findOptionalViewAsType(source, R.id.sportIcon, "field 'sportIcon'", ImageView.class);
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.home = Utils.findOptionalViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.visitor = Utils.findOptionalViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
    target.parts = Utils.findOptionalViewAsType(source, R.id.parts, "field 'parts'", TextView.class);
    target.homeParts = Utils.findOptionalViewAsType(source, R.id.home_parts, "field 'homeParts'", TextView.class);
    target.visitorParts = Utils.findOptionalViewAsType(source, R.id.visitor_parts, "field 'visitorParts'", TextView.class);
    target.gameParts = Utils.findOptionalViewAsType(source, R.id.game_parts, "field 'gameParts'", TextView.class);
    target.gameName = Utils.findOptionalViewAsType(source, R.id.gameName, "field 'gameName'", TextView.class);
    target.quotaNum = Utils.findOptionalViewAsType(source, R.id.quotaNum, "field 'quotaNum'", TextView.class);
    target.quotaName1 = Utils.findOptionalViewAsType(source, R.id.quota_name1, "field 'quotaName1'", TextView.class);
    target.quotaNameX = Utils.findOptionalViewAsType(source, R.id.quota_nameX, "field 'quotaNameX'", TextView.class);
    target.quotaName2 = Utils.findOptionalViewAsType(source, R.id.quota_name2, "field 'quotaName2'", TextView.class);
    target.activate1 = Utils.findOptionalViewAsType(source, R.id.activate1, "field 'activate1'", Button.class);
    target.activateX = Utils.findOptionalViewAsType(source, R.id.activateX, "field 'activateX'", Button.class);
    target.activate2 = Utils.findOptionalViewAsType(source, R.id.activate2, "field 'activate2'", Button.class);
    target.quota_holder = Utils.findOptionalViewAsType(source, R.id.quota_holder, "field 'quota_holder'", ViewGroup.class);
    target.quotaLayoutX = Utils.findOptionalViewAsType(source, R.id.quota_layoutX, "field 'quotaLayoutX'", ViewGroup.class);
    target.sportName = Utils.findOptionalViewAsType(source, R.id.sportName, "field 'sportName'", TextView.class);
    target.matchName = Utils.findOptionalViewAsType(source, R.id.match_name, "field 'matchName'", TextView.class);
    // favoriteSelect is a plain View, so findViewById needs no cast; it likewise returns null when
    // the id is absent.
    target.favoriteSelect = source.findViewById(R.id.favorite_select);
    target.favoriteStar = Utils.findOptionalViewAsType(source, R.id.favorite_star, "field 'favoriteStar'", ImageView.class);
    target.timeBefore = Utils.findOptionalViewAsType(source, R.id.time_before, "field 'timeBefore'", TextView.class);
    target.homeServer = Utils.findOptionalViewAsType(source, R.id.home_server, "field 'homeServer'", ImageView.class);
    target.visitorServer = Utils.findOptionalViewAsType(source, R.id.visitor_server, "field 'visitorServer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBetItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails fast with
    // IllegalStateException instead of running again.
    this.target = null;

    // Setting each field to null releases the holder's references to the views. This list must
    // stay in step with the fields bound in the constructor.
    target.sportIcon = null;
    target.name = null;
    target.icon = null;
    target.time = null;
    target.home = null;
    target.visitor = null;
    target.parts = null;
    target.homeParts = null;
    target.visitorParts = null;
    target.gameParts = null;
    target.gameName = null;
    target.quotaNum = null;
    target.quotaName1 = null;
    target.quotaNameX = null;
    target.quotaName2 = null;
    target.activate1 = null;
    target.activateX = null;
    target.activate2 = null;
    target.quota_holder = null;
    target.quotaLayoutX = null;
    target.sportName = null;
    target.matchName = null;
    target.favoriteSelect = null;
    target.favoriteStar = null;
    target.timeBefore = null;
    target.homeServer = null;
    target.visitorServer = null;
  }
}
