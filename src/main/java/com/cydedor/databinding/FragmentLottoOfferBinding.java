/*
 * Gives typed access to the views of the fragment_lotto_offer layout: two RecyclerViews, a
 * FlowLayout, a ConstraintLayout, a delete button, six LottoGameView instances, and a stats
 * LinearLayout with two text labels. Both inflate overloads build the tree and pass it to bind,
 * which resolves fourteen ids in a fixed order. Construction happens only when all fourteen are
 * found, so every public field of a returned binding is non-null. The first absent id stops the
 * process with a NullPointerException naming it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.ui.views.LottoGameView;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentLottoOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlowLayout comes from the org.apmem.tools layouts library rather than the platform. The view
   * under combination_list must be that class or a subclass, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final FlowLayout combinationList;

  @NonNull
  public final ConstraintLayout combinationView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ImageButton deleteLottoTicket;

  /**
   * One of six LottoGameView fields, each bound from its own id. Because they share a type,
   * swapping two of these ids in the layout would not be caught by any cast.
   */
  @NonNull
  public final LottoGameView leastOftenDrawn3;

  @NonNull
  public final LottoGameView mostOftenDrawn2;

  @NonNull
  public final LottoGameView mostOftenDrawn3;

  @NonNull
  public final LottoGameView mostOftenDrawn5;

  @NonNull
  public final LottoGameView mostRarelyDrawn2;

  @NonNull
  public final LottoGameView mostRarelyDrawn5;

  @NonNull
  public final RecyclerView quotaTable;

  @NonNull
  public final LinearLayout stats;

  @NonNull
  public final TextView statsForRounds;

  @NonNull
  public final TextView statsTimePeriod;

  /**
   * Private so that instances come only from bind, after every lookup has passed.
   */
  private FragmentLottoOfferBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout combinationList, @NonNull ConstraintLayout combinationView,
      @NonNull RecyclerView contentList, @NonNull ImageButton deleteLottoTicket,
      @NonNull LottoGameView leastOftenDrawn3, @NonNull LottoGameView mostOftenDrawn2,
      @NonNull LottoGameView mostOftenDrawn3, @NonNull LottoGameView mostOftenDrawn5,
      @NonNull LottoGameView mostRarelyDrawn2, @NonNull LottoGameView mostRarelyDrawn5,
      @NonNull RecyclerView quotaTable, @NonNull LinearLayout stats,
      @NonNull TextView statsForRounds, @NonNull TextView statsTimePeriod) {
    this.rootView = rootView;
    this.combinationList = combinationList;
    this.combinationView = combinationView;
    this.contentList = contentList;
    this.deleteLottoTicket = deleteLottoTicket;
    this.leastOftenDrawn3 = leastOftenDrawn3;
    this.mostOftenDrawn2 = mostOftenDrawn2;
    this.mostOftenDrawn3 = mostOftenDrawn3;
    this.mostOftenDrawn5 = mostOftenDrawn5;
    this.mostRarelyDrawn2 = mostRarelyDrawn2;
    this.mostRarelyDrawn5 = mostRarelyDrawn5;
    this.quotaTable = quotaTable;
    this.stats = stats;
    this.statsForRounds = statsForRounds;
    this.statsTimePeriod = statsTimePeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLottoOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLottoOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand when attachToParent is true; a null parent in that
    // case fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lotto_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLottoOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out on null, so id always identifies the step
    // that failed, and the steps after it never run.
    missingId: {
      id = R.id.combination_list;
      FlowLayout combinationList = ViewBindings.findChildViewById(rootView, id);
      if (combinationList == null) {
        break missingId;
      }

      id = R.id.combination_view;
      ConstraintLayout combinationView = ViewBindings.findChildViewById(rootView, id);
      if (combinationView == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.delete_lotto_ticket;
      ImageButton deleteLottoTicket = ViewBindings.findChildViewById(rootView, id);
      if (deleteLottoTicket == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning to LottoGameView casts implicitly; a view with
      // this id but another class throws a ClassCastException rather than the missing-view error.
      id = R.id.least_often_drawn_3;
      LottoGameView leastOftenDrawn3 = ViewBindings.findChildViewById(rootView, id);
      if (leastOftenDrawn3 == null) {
        break missingId;
      }

      id = R.id.most_often_drawn_2;
      LottoGameView mostOftenDrawn2 = ViewBindings.findChildViewById(rootView, id);
      if (mostOftenDrawn2 == null) {
        break missingId;
      }

      id = R.id.most_often_drawn_3;
      LottoGameView mostOftenDrawn3 = ViewBindings.findChildViewById(rootView, id);
      if (mostOftenDrawn3 == null) {
        break missingId;
      }

      id = R.id.most_often_drawn_5;
      LottoGameView mostOftenDrawn5 = ViewBindings.findChildViewById(rootView, id);
      if (mostOftenDrawn5 == null) {
        break missingId;
      }

      id = R.id.most_rarely_drawn_2;
      LottoGameView mostRarelyDrawn2 = ViewBindings.findChildViewById(rootView, id);
      if (mostRarelyDrawn2 == null) {
        break missingId;
      }

      id = R.id.most_rarely_drawn_5;
      LottoGameView mostRarelyDrawn5 = ViewBindings.findChildViewById(rootView, id);
      if (mostRarelyDrawn5 == null) {
        break missingId;
      }

      id = R.id.quota_table;
      RecyclerView quotaTable = ViewBindings.findChildViewById(rootView, id);
      if (quotaTable == null) {
        break missingId;
      }

      // stats is looked up separately from stats_for_rounds and stats_time_period, so all three
      // ids must exist for bind to succeed.
      id = R.id.stats;
      LinearLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.stats_for_rounds;
      TextView statsForRounds = ViewBindings.findChildViewById(rootView, id);
      if (statsForRounds == null) {
        break missingId;
      }

      id = R.id.stats_time_period;
      TextView statsTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (statsTimePeriod == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only here, after all fourteen lookups, so a root of
      // another class is detected last.
      return new FragmentLottoOfferBinding((LinearLayout) rootView, combinationList,
          combinationView, contentList, deleteLottoTicket, leastOftenDrawn3, mostOftenDrawn2,
          mostOftenDrawn3, mostOftenDrawn5, mostRarelyDrawn2, mostRarelyDrawn5, quotaTable, stats,
          statsForRounds, statsTimePeriod);
    }
    // Example: a layout lacking only stats passes the first eleven lookups, breaks on the twelfth
    // with id equal to R.id.stats, and the message ends in that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
