/*
 * Connects every view field of a MainSportOfferViewHolder to its row and disconnects it again. The
 * constructor reads each id from the source view once and stores the view in the holder. unbind
 * sets the same twenty-five fields back to null and forgets the target, so one binding can be
 * released only once.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;
import com.cydedor.common.views.SearchableTextView;
import com.cydedor.ui.views.BetGamePreviewView;
import com.cydedor.ui.views.OddHorizontalPreviewView;

public class MainSportOfferViewHolder_ViewBinding implements Unbinder {
  private MainSportOfferViewHolder target;

  /**
   * No lookup here is required, so this constructor succeeds on any layout, and ids that are not
   * present leave their fields null. A view whose class does not match its field makes ButterKnife
   * throw IllegalStateException, with the quoted field description in the message. For example, a
   * plain TextView under R.id.home, where a SearchableTextView is expected, triggers this.
   */
  public MainSportOfferViewHolder_ViewBinding(MainSportOfferViewHolder target, View source) {
    this.target = target;

    // headerSelect and favourite are plain View fields, so findViewById is used with no type
    // check.
    target.headerSelect = source.findViewById(R.id.select);
    target.headerName = Utils.findOptionalViewAsType(source, R.id.name, "field 'headerName'", TextView.class);
    target.headerIcon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'headerIcon'", ImageView.class);
    target.headerCount = Utils.findOptionalViewAsType(source, R.id.count, "field 'headerCount'", TextView.class);
    target.headerDate = Utils.findOptionalViewAsType(source, R.id.date, "field 'headerDate'", TextView.class);
    target.competitionHeaderName = Utils.findOptionalViewAsType(source, R.id.competition_name, "field 'competitionHeaderName'", TextView.class);
    target.competitionIcon = Utils.findOptionalViewAsType(source, R.id.competition_icon, "field 'competitionIcon'", ImageView.class);
    // The field type is Button, so favorite_icon must be a Button or a subclass of it in the
    // layout.
    target.favoriteIcon = Utils.findOptionalViewAsType(source, R.id.favorite_icon, "field 'favoriteIcon'", Button.class);
    target.matchCount = Utils.findOptionalViewAsType(source, R.id.match_count, "field 'matchCount'", TextView.class);
    target.home = Utils.findOptionalViewAsType(source, R.id.home, "field 'home'", SearchableTextView.class);
    target.visitor = Utils.findOptionalViewAsType(source, R.id.visitor, "field 'visitor'", SearchableTextView.class);
    // The startTime field takes R.id.short_match_info. R.id.start_time is read into startTimeSlide
    // further down.
    target.startTime = Utils.findOptionalViewAsType(source, R.id.short_match_info, "field 'startTime'", TextView.class);
    target.favourite = source.findViewById(R.id.favourite);
    target.betGameView = Utils.findOptionalViewAsType(source, R.id.bet_game_view, "field 'betGameView'", BetGamePreviewView.class);
    target.numberOfGames = Utils.findOptionalViewAsType(source, R.id.game_count, "field 'numberOfGames'", TextView.class);
    target.sportIcon = Utils.findOptionalViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
    target.leagueName = Utils.findOptionalViewAsType(source, R.id.league_name, "field 'leagueName'", SearchableTextView.class);
    target.bonusName = Utils.findOptionalViewAsType(source, R.id.bonus_name, "field 'bonusName'", TextView.class);
    target.flashGordon = Utils.findOptionalViewAsType(source, R.id.flash_gordon, "field 'flashGordon'", ImageView.class);
    // The view found must be the declared custom class or a subclass of it, otherwise the lookup
    // throws.
    target.oddHorizontalPreviewView = Utils.findOptionalViewAsType(source, R.id.odd_preview, "field 'oddHorizontalPreviewView'", OddHorizontalPreviewView.class);
    target.gameInfoIcon = Utils.findOptionalViewAsType(source, R.id.game_info_icon, "field 'gameInfoIcon'", ImageView.class);
    target.gameChooser = Utils.findOptionalViewAsType(source, R.id.game_chooser, "field 'gameChooser'", TextView.class);
    target.matches = Utils.findOptionalViewAsType(source, R.id.matches, "field 'matches'", RecyclerView.class);
    target.startTimeSlide = Utils.findOptionalViewAsType(source, R.id.start_time, "field 'startTimeSlide'", TextView.class);
    target.competition = Utils.findOptionalViewAsType(source, R.id.competition, "field 'competition'", TextView.class);
  }

  @Override
  public void unbind() {
    MainSportOfferViewHolder target = this.target;
    // A second unbind throws here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference means the binding no longer holds on to the holder.
    this.target = null;

    // Every field set in the constructor is cleared here, so keep the two lists in step when
    // adding or removing a view.
    target.headerSelect = null;
    target.headerName = null;
    target.headerIcon = null;
    target.headerCount = null;
    target.headerDate = null;
    target.competitionHeaderName = null;
    target.competitionIcon = null;
    target.favoriteIcon = null;
    target.matchCount = null;
    target.home = null;
    target.visitor = null;
    target.startTime = null;
    target.favourite = null;
    target.betGameView = null;
    target.numberOfGames = null;
    target.sportIcon = null;
    target.leagueName = null;
    target.bonusName = null;
    target.flashGordon = null;
    target.oddHorizontalPreviewView = null;
    target.gameInfoIcon = null;
    target.gameChooser = null;
    target.matches = null;
    target.startTimeSlide = null;
    target.competition = null;
  }
}
