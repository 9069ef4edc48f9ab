/*
 * Shows the betting offer as a list of sports together with five time filters: 3h, 6h, 24h,
 * tomorrow and all. The offer is injected in onViewCreated, and refresh, called from onResume,
 * rebuilds the list adapter and re-highlights the filter stored in MainActivity whenever the offer
 * has data. Tapping a filter highlights it, posts its index as a FilterSelectionEvent and logs an
 * analytics event. The indexes 0 to 4 used here must match the switch cases in getSelectedFilter
 * and getSelectedSelector. Selected-sport changes arrive from the event bus on the main thread.
 */
package com.cydedor.sport.fragments.bettingoffer;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.RefreshableFragment;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.common.R;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.event.FilterSelectionEvent;
import com.cydedor.sport.event.SetSportEvent;
import com.cydedor.sport.event.ShowOrHideEvent;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BettingOfferFragment extends RefreshableFragment {

    @BindView(R.id.threeh)
    TextView threeh;

    @BindView(R.id.sixh)
    TextView sixh;

    @BindView(R.id.twentyfourh)
    TextView twentyfourh;

    @BindView(R.id.tomorrow)
    TextView tomorrow;

    @BindView(R.id.all)
    TextView all;

    /**
     * Selector views pair one to one with the labels above; the selected one gets the
     * filter_selector_position background and the others are transparent.
     */
    @BindView(R.id.threehselector)
    TextView threehselector;

    @BindView(R.id.sixhselector)
    TextView sixhselector;

    @BindView(R.id.twentyfourhselector)
    TextView twentyfourhselector;

    @BindView(R.id.tomorrowselector)
    TextView tomorrowselector;

    @BindView(R.id.allselector)
    TextView allselector;

    @BindView(R.id.betting_offer_list)
    ListView bettingOfferList;

    /**
     * Filled by the application component in onViewCreated, so it is null before that call.
     */
    @Inject
    BettingOffer offer;

    /**
     * Current label and its selector; they are always assigned together, so whenever
     * selectedFilter is non-null, selectedFilterSelector is too.
     */
    private TextView selectedFilter;
    private TextView selectedFilterSelector;
    private BettingOfferAdapter bettingAdapter;
    /**
     * Highlight colour for the selected label, resolved once in onCreateView.
     */
    private int yellow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        yellow = ContextCompat.getColor(getContext(), R.color.mozzart_yellow);
        View view = inflater.inflate(R.layout.fragment_betting_offer, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MozzartApplication) getActivity().getApplication()).getApplicationComponent().inject(this);

        threeh.setOnClickListener((v) -> {
            // Restores the previous choice to white text and a transparent selector before
            // highlighting this one, so only one filter looks selected.
            if (selectedFilter != null) {
                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
            }
            selectedFilter = threeh;
            selectedFilterSelector = threehselector;
            selectedFilter.setTextColor(yellow);
            selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
            // Index 0 stands for the 3h filter; getSelectedFilter maps 0 back to threeh.
            EventBus.getDefault().post(new FilterSelectionEvent(0));

            // Analytics event whose Range attribute tells which filter was chosen.
            CustomEvent e = new CustomEvent("Sport time filter");
            e.putCustomAttribute("Range", "3h");
            AnswersWrapper.logCustom(e);
        });

        sixh.setOnClickListener((v) -> {
            if (selectedFilter != null) {
                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
            }
            selectedFilter = sixh;
            selectedFilterSelector = sixhselector;
            selectedFilter.setTextColor(yellow);
            selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
            // Index 1, mapped back to sixh by getSelectedFilter.
            EventBus.getDefault().post(new FilterSelectionEvent(1));

            CustomEvent e = new CustomEvent("Sport time filter");
            e.putCustomAttribute("Range", "6h");
            AnswersWrapper.logCustom(e);
        });

        twentyfourh.setOnClickListener((v) -> {
            if (selectedFilter != null) {
                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
            }
            selectedFilter = twentyfourh;
            selectedFilterSelector = twentyfourhselector;
            selectedFilter.setTextColor(yellow);
            selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
            // Index 2, the same filter that both switches fall back to for unknown values.
            EventBus.getDefault().post(new FilterSelectionEvent(2));

            CustomEvent e = new CustomEvent("Sport time filter");
            e.putCustomAttribute("Range", "24h");
            AnswersWrapper.logCustom(e);
        });

        tomorrow.setOnClickListener((v) -> {
            if (selectedFilter != null) {
                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
            }
            selectedFilter = tomorrow;
            selectedFilterSelector = tomorrowselector;
            selectedFilter.setTextColor(yellow);
            selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
            // Index 3, mapped back to tomorrow.
            EventBus.getDefault().post(new FilterSelectionEvent(3));

            CustomEvent e = new CustomEvent("Sport time filter");
            e.putCustomAttribute("Range", "Tommorow");
            AnswersWrapper.logCustom(e);
        });

        all.setOnClickListener((v) -> {
            if (selectedFilter != null) {
                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
            }
            selectedFilter = all;
            selectedFilterSelector = allselector;
            selectedFilter.setTextColor(yellow);
            selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
            // Index 4, mapped back to all.
            EventBus.getDefault().post(new FilterSelectionEvent(4));

            CustomEvent e = new CustomEvent("Sport time filter");
            e.putCustomAttribute("Range", "All");
            AnswersWrapper.logCustom(e);
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes on every resume with no triggering event; refresh does not read its argument.
        refresh(null);
    }

    /**
     * Maps MainActivity's stored filter index to its selector view; any value outside 0 to 4 falls
     * back to the 24h selector, so for example -1 gives twentyfourhselector.
     */
    private TextView getSelectedSelector() {
        TextView selectedSelector;

        switch(((MainActivity)getActivity()).getFilterSelection()) {
            case 0:
                selectedSelector = threehselector;
                break;
            case 1:
                selectedSelector = sixhselector;
                break;
            case 2:
                selectedSelector = twentyfourhselector;
                break;
            case 3:
                selectedSelector = tomorrowselector;
                break;
            case 4:
                selectedSelector = allselector;
                break;
            default:
                selectedSelector = twentyfourhselector;
                break;
        }

        return selectedSelector;
    }

    /**
     * Same mapping as getSelectedSelector but returning the label; both must change together so
     * label and selector stay paired.
     */
    private TextView getSelectedFilter() {
        TextView selectedFilter;

        switch(((MainActivity)getActivity()).getFilterSelection()) {
            case 0:
                selectedFilter = threeh;
                break;
            case 1:
                selectedFilter = sixh;
                break;
            case 2:
                selectedFilter = twentyfourh;
                break;
            case 3:
                selectedFilter = tomorrow;
                break;
            case 4:
                selectedFilter = all;
                break;
            default:
                selectedFilter = twentyfourh;
                break;
        }

        return selectedFilter;
    }

    @Override
    public void refresh(RefreshFragmentEvent event) {
        try {
            // Any exception in this block is logged through CrashlyticsWrapper and printed, and
            // the list then keeps whatever adapter it had.
            Log.i(BettingOfferFragment.class.getSimpleName(), "Refreshing offer fragment, offer size: " + offer.getOfferForShowing().size());

            // Nothing changes when the offer is empty: the filters stay as they are and no
            // ShowOrHideEvent is posted.
            if (offer != null && !offer.getOfferForShowing().isEmpty()) {
                if (selectedFilter != null) {
                    selectedFilter.setTextColor(Color.WHITE);
                }

                if (selectedFilterSelector != null) {
                    selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
                }

                // Takes the selection from MainActivity, so a fresh view highlights the stored
                // filter instead of none.
                selectedFilter = getSelectedFilter();
                selectedFilter.setTextColor(yellow);

                selectedFilterSelector = getSelectedSelector();
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

                // A new adapter is built on every refresh, so its sport order and counts follow
                // the current offer; it also serves as the item click listener.
                bettingAdapter = new BettingOfferAdapter(offer.getOfferForShowing());
                bettingOfferList.setAdapter(bettingAdapter);
                bettingOfferList.setOnItemClickListener(bettingAdapter);

                // Posted only after the list has its new adapter.
                EventBus.getDefault().post(new ShowOrHideEvent());
            }
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so the sport is stored on the same thread as the UI code that
     * uses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSportType(SetSportEvent event) {
        this.sport = event.getSport();
    }

}
