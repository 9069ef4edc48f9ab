/*
 * Binds the views of a LiveBetMatchItem.ViewHolder by resource id and clears them again. The
 * constructor looks up each id in the inflated item view and stores the result in the matching
 * public holder field. unbind() later sets every one of those fields back to null. The same holder
 * class serves several item layouts, so each lookup tolerates a view that is absent, and that
 * field is simply left null.
 */
package com.cydedor.ui.adapters.models;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;
import com.cydedor.common.views.SearchableTextView;
import com.cydedor.ui.views.BetGamePreviewView;

/**
 * Holds the bound holder until unbind(); a null target marks the binding as already cleared.
 */
public class LiveBetMatchItem$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a second unbind() can detect that the work
   * was already done.
   */
  private LiveBetMatchItem.ViewHolder target;

  /**
   * Must run on the UI thread, because it reads the view hierarchy of an inflated item.
   */
  @UiThread
  public LiveBetMatchItem$ViewHolder_ViewBinding(LiveBetMatchItem.ViewHolder target,
      View source) {
    this.target = target;

    // Plain View fields use findViewById, which yields null when the id is absent from this
    // layout; no cast is needed.
    target.gameChooserClick = source.findViewById(R.id.game_chooser_click);
    // Typed fields go through findOptionalViewAsType, which returns null for a missing view and
    // fails with the quoted field description if the view has a different type.
    target.gameChooser = Utils.findOptionalViewAsType(source, R.id.game_chooser, "field 'gameChooser'", TextView.class);
    target.select = source.findViewById(R.id.select);
    target.matches = Utils.findOptionalViewAsType(source, R.id.matches, "field 'matches'", RecyclerView.class);
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.home = Utils.findOptionalViewAsType(source, R.id.home, "field 'home'", SearchableTextView.class);
    target.visitor = Utils.findOptionalViewAsType(source, R.id.visitor, "field 'visitor'", SearchableTextView.class);
    target.startTime = Utils.findOptionalViewAsType(source, R.id.short_match_info, "field 'startTime'", TextView.class);
    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.count = Utils.findOptionalViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.betGameView = Utils.findOptionalViewAsType(source, R.id.bet_game_view, "field 'betGameView'", BetGamePreviewView.class);
    target.resultPart = Utils.findOptionalViewAsType(source, R.id.result_part, "field 'resultPart'", TextView.class);
    target.setResultPart = Utils.findOptionalViewAsType(source, R.id.set_result_part, "field 'setResultPart'", TextView.class);
    target.gameResultPart = Utils.findOptionalViewAsType(source, R.id.game_result_part, "field 'gameResultPart'", TextView.class);
    target.gameResultHeader = Utils.findOptionalViewAsType(source, R.id.game_result_header, "field 'gameResultHeader'", TextView.class);
    target.setResultHeader = Utils.findOptionalViewAsType(source, R.id.set_result_header, "field 'setResultHeader'", TextView.class);
    target.homeServer = Utils.findOptionalViewAsType(source, R.id.home_server, "field 'homeServer'", ImageView.class);
    target.visitorServer = Utils.findOptionalViewAsType(source, R.id.visitor_server, "field 'visitorServer'", ImageView.class);
    target.favourite = Utils.findOptionalViewAsType(source, R.id.favourite, "field 'favourite'", Button.class);
    target.first = source.findViewById(R.id.first);
    target.second = source.findViewById(R.id.second);
    target.third = source.findViewById(R.id.third);
    target.stream = Utils.findOptionalViewAsType(source, R.id.stream, "field 'stream'", ImageView.class);
    target.pbp = Utils.findOptionalViewAsType(source, R.id.pbp, "field 'pbp'", ImageView.class);
    target.gamesCount = Utils.findOptionalViewAsType(source, R.id.game_count, "field 'gamesCount'", TextView.class);
    target.betStop = Utils.findOptionalViewAsType(source, R.id.betstop, "field 'betStop'", ImageView.class);
    target.sportIcon = Utils.findOptionalViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
    target.leagueName = Utils.findOptionalViewAsType(source, R.id.league_name, "field 'leagueName'", SearchableTextView.class);
    target.clickView = source.findViewById(R.id.click);
    target.topMinute = source.findViewById(R.id.top_minute);
    target.topMinuteInfo = source.findViewById(R.id.top_minute_info);
  }

  /**
   * Subclasses overriding this must call super so that the holder's view references are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveBetMatchItem.ViewHolder target = this.target;
    // A second call throws instead of silently nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    // Each field is nulled in the same order it was bound, so the holder stops referencing views
    // of a layout that may be discarded.
    target.gameChooserClick = null;
    target.gameChooser = null;
    target.select = null;
    target.matches = null;
    target.name = null;
    target.home = null;
    target.visitor = null;
    target.startTime = null;
    target.icon = null;
    target.count = null;
    target.betGameView = null;
    target.resultPart = null;
    target.setResultPart = null;
    target.gameResultPart = null;
    target.gameResultHeader = null;
    target.setResultHeader = null;
    target.homeServer = null;
    target.visitorServer = null;
    target.favourite = null;
    target.first = null;
    target.second = null;
    target.third = null;
    target.stream = null;
    target.pbp = null;
    target.gamesCount = null;
    target.betStop = null;
    target.sportIcon = null;
    target.leagueName = null;
    target.clickView = null;
    target.topMinute = null;
    target.topMinuteInfo = null;
  }
}
