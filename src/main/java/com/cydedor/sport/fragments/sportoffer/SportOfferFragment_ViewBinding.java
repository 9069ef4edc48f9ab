/*
 * Connects a SportOfferFragment to the views in its layout: the constructor looks up each widget
 * by resource id in the given root view and stores it in the fragment field of the same name, and
 * unbind sets every one of those fields back to null. The constructor must run on the UI thread
 * after the layout is inflated, and unbind may be called only once per binding.
 */
package com.cydedor.sport.fragments.sportoffer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class SportOfferFragment_ViewBinding implements Unbinder {
  private SportOfferFragment target;

  @UiThread
  public SportOfferFragment_ViewBinding(SportOfferFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source hierarchy or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.sportName = Utils.findRequiredViewAsType(source, R.id.sport_name, "field 'sportName'", TextView.class);
    target.sportOffer = Utils.findRequiredViewAsType(source, R.id.sport_offer, "field 'sportOffer'", RecyclerView.class);
    target.threeh = Utils.findRequiredViewAsType(source, R.id.threeh, "field 'threeh'", TextView.class);
    target.sixh = Utils.findRequiredViewAsType(source, R.id.sixh, "field 'sixh'", TextView.class);
    target.twentyfourh = Utils.findRequiredViewAsType(source, R.id.twentyfourh, "field 'twentyfourh'", TextView.class);
    target.tomorrow = Utils.findRequiredViewAsType(source, R.id.tomorrow, "field 'tomorrow'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.threehselector = Utils.findRequiredViewAsType(source, R.id.threehselector, "field 'threehselector'", TextView.class);
    target.sixhselector = Utils.findRequiredViewAsType(source, R.id.sixhselector, "field 'sixhselector'", TextView.class);
    target.twentyfourhselector = Utils.findRequiredViewAsType(source, R.id.twentyfourhselector, "field 'twentyfourhselector'", TextView.class);
    target.tomorrowselector = Utils.findRequiredViewAsType(source, R.id.tomorrowselector, "field 'tomorrowselector'", TextView.class);
    target.allselector = Utils.findRequiredViewAsType(source, R.id.allselector, "field 'allselector'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportOfferFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail here instead of
    // silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportName = null;
    target.sportOffer = null;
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
