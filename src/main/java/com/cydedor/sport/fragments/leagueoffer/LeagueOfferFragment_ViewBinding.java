/*
 * Assigns the fragment's twelve view fields, the header, the list, five tabs and five selectors,
 * from views looked up by id in the inflated layout, and sets them all back to null in unbind.
 * ButterKnife.bind in onCreateView returns this object as the Unbinder.
 */
package com.cydedor.sport.fragments.leagueoffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class LeagueOfferFragment_ViewBinding implements Unbinder {
  private LeagueOfferFragment target;

  @UiThread
  public LeagueOfferFragment_ViewBinding(LeagueOfferFragment target, View source) {
    this.target = target;

    target.leagueName = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'leagueName'", TextView.class);
    target.leagueOffer = Utils.findRequiredViewAsType(source, R.id.league_offer, "field 'leagueOffer'", RecyclerView.class);
    target.threeh = Utils.findRequiredViewAsType(source, R.id.three_h, "field 'threeh'", TextView.class);
    target.sixh = Utils.findRequiredViewAsType(source, R.id.six_h, "field 'sixh'", TextView.class);
    target.twentyfourh = Utils.findRequiredViewAsType(source, R.id.twenty_four_h, "field 'twentyfourh'", TextView.class);
    target.tomorrow = Utils.findRequiredViewAsType(source, R.id.tomorrow, "field 'tomorrow'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.threehselector = Utils.findRequiredViewAsType(source, R.id.three_h_selector, "field 'threehselector'", TextView.class);
    target.sixhselector = Utils.findRequiredViewAsType(source, R.id.six_h_selector, "field 'sixhselector'", TextView.class);
    target.twentyfourhselector = Utils.findRequiredViewAsType(source, R.id.twenty_four_h_selector, "field 'twentyfourhselector'", TextView.class);
    target.tomorrowselector = Utils.findRequiredViewAsType(source, R.id.tomorrow_selector, "field 'tomorrowselector'", TextView.class);
    target.allselector = Utils.findRequiredViewAsType(source, R.id.all_selector, "field 'allselector'", TextView.class);
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. Once leagueOffer is
   * nulled, refresh's null check skips all UI updates.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeagueOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leagueName = null;
    target.leagueOffer = null;
    target.threeh = null;
    target.sixh = null;
    target.twentyfourh = null;
    target.tomorrow = null;
    target.all = null;
    target.threehselector = null;
    target.sixhselector = null;
    target.twentyfourhselector = null;
    target.tomorrowselector = null;
    target.allselector = null;
  }
}
