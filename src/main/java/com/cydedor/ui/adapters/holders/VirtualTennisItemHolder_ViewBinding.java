/*
 * Connects a VirtualTennisItemHolder to its row views, and clears them on unbind. Unlike the
 * optional lookups used elsewhere in this package, every lookup here is required. A row layout
 * that lacks any of these ids makes construction throw IllegalStateException that names the field,
 * so a successfully built holder has every field non-null.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;
import com.cydedor.ui.views.BetGamePreviewView;

public class VirtualTennisItemHolder_ViewBinding implements Unbinder {
  private VirtualTennisItemHolder target;

  /**
   * The lookups run in field order, and the first missing or wrongly typed view stops binding with
   * an exception. For example, a layout without game_count still assigns home through gameResult
   * before it throws.
   */
  public VirtualTennisItemHolder_ViewBinding(VirtualTennisItemHolder target, View source) {
    this.target = target;

    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.visitor =
        Utils.findRequiredViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
    target.leagueName =
        Utils.findRequiredViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
    target.sportIcon =
        Utils.findRequiredViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
    // Requires the bet_game_view id to be a BetGamePreviewView. A plain View there throws instead
    // of binding.
    target.betGameView =
        Utils.findRequiredViewAsType(source, R.id.bet_game_view, "field 'betGameView'", BetGamePreviewView.class);
    target.shortMatchInfo =
        Utils.findRequiredViewAsType(source, R.id.short_match_info, "field 'shortMatchInfo'", TextView.class);
    target.gameResult =
        Utils.findRequiredViewAsType(source, R.id.game_result_part, "field 'gameResult'", TextView.class);
    target.gameCount =
        Utils.findRequiredViewAsType(source, R.id.game_count, "field 'gameCount'", TextView.class);
    // findRequiredView checks only that the view is present, which fits the plain View field.
    target.betStop = Utils.findRequiredView(source, R.id.bet_stop, "field 'betStop'");
  }

  @Override
  public void unbind() {
    VirtualTennisItemHolder target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.home = null;
    target.visitor = null;
    target.leagueName = null;
    target.sportIcon = null;
    target.betGameView = null;
    target.shortMatchInfo = null;
    target.gameResult = null;
    target.gameCount = null;
    target.betStop = null;
  }
}
