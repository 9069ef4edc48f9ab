/*
 * Connects a LottoOfferFragment to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each view by id and assigns it to the matching fragment field. It also
 * attaches a click listener to the delete button that calls the fragment's delete method. unbind
 * reverses this: it nulls each field, removes the listener and forgets the target, so a second
 * unbind throws.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;
import com.cydedor.ui.views.LottoGameView;

import org.apmem.tools.layouts.FlowLayout;

public class LottoOfferFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private LottoOfferFragment target;

  /**
   * Holds the delete button so unbind can still remove its listener after the fragment's field is
   * cleared.
   */
  private View view7f0a01b3;

  @UiThread
  public LottoOfferFragment_ViewBinding(final LottoOfferFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has a
    // different type, so a layout missing one of these views fails at bind time.
    target.combinationList = Utils.findRequiredViewAsType(source, R.id.combination_list, "field 'combinationList'", FlowLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.quotaTable = Utils.findRequiredViewAsType(source, R.id.quota_table, "field 'quotaTable'", RecyclerView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    target.ordinalNumber = Utils.findRequiredViewAsType(source, R.id.ordinal_number, "field 'ordinalNumber'", TextView.class);
    target.mostRarelyDrawn2 = Utils.findRequiredViewAsType(source, R.id.most_rarely_drawn_2, "field 'mostRarelyDrawn2'", LottoGameView.class);
    target.mostOftenDrawn2 = Utils.findRequiredViewAsType(source, R.id.most_often_drawn_2, "field 'mostOftenDrawn2'", LottoGameView.class);
    target.mostOftenDrawn3 = Utils.findRequiredViewAsType(source, R.id.most_often_drawn_3, "field 'mostOftenDrawn3'", LottoGameView.class);
    target.mostRarelyDrawn5 = Utils.findRequiredViewAsType(source, R.id.most_rarely_drawn_5, "field 'mostRarelyDrawn5'", LottoGameView.class);
    target.mostOftenDrawn5 = Utils.findRequiredViewAsType(source, R.id.most_often_drawn_5, "field 'mostOftenDrawn5'", LottoGameView.class);
    target.leastOftenDrawn3 = Utils.findRequiredViewAsType(source, R.id.least_often_drawn_3, "field 'leastOftenDrawn3'", LottoGameView.class);
    target.statsForRounds = Utils.findRequiredViewAsType(source, R.id.stats_for_rounds, "field 'statsForRounds'", TextView.class);
    target.statsTimePeriod = Utils.findRequiredViewAsType(source, R.id.stats_time_period, "field 'statsTimePeriod'", TextView.class);
    target.stats = Utils.findRequiredViewAsType(source, R.id.stats, "field 'stats'", LinearLayout.class);
    // The delete button is fetched once and used both as the deleteFavorite field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.delete_lotto_ticket, "field 'deleteFavorite' and method 'delete'");
    target.deleteFavorite = Utils.castView(view, R.id.delete_lotto_ticket, "field 'deleteFavorite'", ImageButton.class);
    view7f0a01b3 = view;
    // The debouncing listener drops clicks that arrive before the previous one is released, so a
    // double tap does not run delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // Uses plain findRequiredView because the field is a generic View and needs no cast.
    target.combinationView = Utils.findRequiredView(source, R.id.combination_view, "field 'combinationView'");
    target.randomRange = Utils.findRequiredViewAsType(source, R.id.random_range, "field 'randomRange'", AppCompatSpinner.class);
    target.randomChoose = Utils.findRequiredViewAsType(source, R.id.random_choose, "field 'randomChoose'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LottoOfferFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.combinationList = null;
    target.contentList = null;
    target.quotaTable = null;
    target.quota = null;
    target.ordinalNumber = null;
    target.mostRarelyDrawn2 = null;
    target.mostOftenDrawn2 = null;
    target.mostOftenDrawn3 = null;
    target.mostRarelyDrawn5 = null;
    target.mostOftenDrawn5 = null;
    target.leastOftenDrawn3 = null;
    target.statsForRounds = null;
    target.statsTimePeriod = null;
    target.stats = null;
    target.deleteFavorite = null;
    target.combinationView = null;
    target.randomRange = null;
    target.randomChoose = null;

    // Detaching the listener stops later clicks from calling into the fragment after unbinding.
    view7f0a01b3.setOnClickListener(null);
    view7f0a01b3 = null;
  }
}
