/*
 * Shows the chosen sport's competitions through SportOfferAdapter, above a row of time-filter
 * tabs. Each tab is paired with a selector view that carries the highlight. A tab tap moves the
 * highlight, posts a FilterSelectionEvent whose index matches the switch in getSelectedFilter (0
 * for 3h up to 4 for All) and logs an analytics event. A SetSportEvent on the main thread sets the
 * sport and calls refresh. refresh updates the name, the adapter and the drag support, then
 * re-highlights the tab that the activity reports as selected. Drag reordering is attached only
 * for the FAVORITI sport.
 */
package com.cydedor.sport.fragments.sportoffer;

import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.RefreshableFragment;
import com.cydedor.common.R;
import com.cydedor.events.RefreshFragmentEvent;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.event.FilterSelectionEvent;
import com.cydedor.sport.event.SetSportEvent;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Sport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SportOfferFragment extends RefreshableFragment {

    private SportOfferAdapter adapter;

    /**
     * These hold the currently highlighted tab and its selector. They stay null until the first
     * tap or refresh, so every handler falls back to the activity's selection before clearing the
     * highlight.
     */
    private TextView selectedFilter;
    private TextView selectedFilterSelector;

    @BindView(R.id.sport_name)
    TextView sportName;

    @BindView(R.id.sport_offer)
    RecyclerView sportOffer;

    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.allselector)
    TextView allselector;

    @BindView(R.id.three)
    TextView threeh;
    @BindView(R.id.threeselector)
    TextView threehselector;

    @BindView(R.id.six)
    TextView sixh;
    @BindView(R.id.sixselector)
    TextView sixhselector;

    @BindView(R.id.twentyfour)
    TextView twentyfourh;
    @BindView(R.id.twentyfourselector)
    TextView twentyfourhselector;

    @BindView(R.id.tomorrow)
    TextView tomorrow;
    @BindView(R.id.tomorrowselector)
    TextView tomorrowselector;
    /**
     * The highlight colour is read once in onCreateView and reused for every tab.
     */
    private int yellow;

    private ItemTouchHelper itemTouchHelper;
    /**
     * Rows can be dragged up or down after a long press. Swipe directions are 0, so no swipe
     * direction is given to the helper.
     */
    private ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // The adapter swaps the two rows' priorities and saves them. Returning true tells
            // ItemTouchHelper that the move was applied, so it keeps sending further moves.
            adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(2131493207, container, false);

        yellow = ContextCompat.getColor(getContext(), 2131099787);
        // Binding must follow inflation and come before any view field is used in onViewCreated or
        // refresh.
        ButterKnife.bind(this, rootView);

        // The helper is created here but not attached. Only refresh attaches or detaches it,
        // depending on the sport.
        itemTouchHelper = new ItemTouchHelper(simpleCallback);

        return rootView;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sport may still be null when the view is first built, so the name is blanked
        // instead.
        if (sport == null) {
            sportName.setText("");
        } else {
            sportName.setText(sport.toString(getActivity()));
        }

        RecyclerView.LayoutManager recyclerLayoutManager = new LinearLayoutManager(view.getContext());
        sportOffer.setLayoutManager(recyclerLayoutManager);
        // The adapter built here is reused by later refresh calls, which call setSport on it
        // rather than creating a new one.
        adapter = new SportOfferAdapter(((MainActivity) getActivity()), sport);
        sportOffer.setAdapter(adapter);

        threeh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This covers a tap that comes before any refresh: the current highlight is taken
                // from the activity's stored selection.
                if (selectedFilter == null) {
                    selectedFilter = getSelectedFilter();
                }

                if (selectedFilterSelector == null) {
                    selectedFilterSelector = getSelectedSelector();
                }

                // The old tab is unhighlighted before the fields are reassigned. Without this step
                // two tabs would stay yellow.
                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);

                selectedFilter = threeh;
                selectedFilterSelector = threehselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

                // Index 0 is the 3h filter. It must match case 0 in getSelectedFilter and
                // getSelectedSelector so that refresh highlights the same tab.
                EventBus.getDefault().post(new FilterSelectionEvent(0));

                CustomEvent event = new CustomEvent("Sport time filter");
                event.putCustomAttribute("Range", "3h");
                AnswersWrapper.logCustom(event);
            }
        });

        sixh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedFilter == null) {
                    selectedFilter = getSelectedFilter();
                }

                if (selectedFilterSelector == null) {
                    selectedFilterSelector = getSelectedSelector();
                }

                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);

                selectedFilter = sixh;
                selectedFilterSelector = sixhselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

                EventBus.getDefault().post(new FilterSelectionEvent(1));

                CustomEvent event = new CustomEvent("Sport time filter");
                event.putCustomAttribute("Range", "6h");
                AnswersWrapper.logCustom(event);
            }
        });

        twentyfourh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedFilter == null) {
                    selectedFilter = getSelectedFilter();
                }

                if (selectedFilterSelector == null) {
                    selectedFilterSelector = getSelectedSelector();
                }

                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);

                selectedFilter = twentyfourh;
                selectedFilterSelector = twentyfourhselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

                EventBus.getDefault().post(new FilterSelectionEvent(2));

                CustomEvent event = new CustomEvent("Sport time filter");
                event.putCustomAttribute("Range", "24h");
                AnswersWrapper.logCustom(event);
            }
        });

        tomorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedFilter == null) {
                    selectedFilter = getSelectedFilter();
                }

                if (selectedFilterSelector == null) {
                    selectedFilterSelector = getSelectedSelector();
                }

                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);

                selectedFilter = tomorrow;
                selectedFilterSelector = tomorrowselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

                EventBus.getDefault().post(new FilterSelectionEvent(3));

                CustomEvent event = new CustomEvent("Sport time filter");
                event.putCustomAttribute("Range", "Tomorrow");
                AnswersWrapper.logCustom(event);
            }
        });

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedFilter == null) {
                    selectedFilter = getSelectedFilter();
                }

                if (selectedFilterSelector == null) {
                    selectedFilterSelector = getSelectedSelector();
                }

                selectedFilter.setTextColor(Color.WHITE);
                selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);

                selectedFilter = all;
                selectedFilterSelector = allselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

                // Index 4 is not a case in the switches; the default branch maps it to the All
                // tab.
                EventBus.getDefault().post(new FilterSelectionEvent(4));

                CustomEvent event = new CustomEvent("Sport time filter");
                event.putCustomAttribute("Range", "All");
                AnswersWrapper.logCustom(event);
            }
        });
    }

    /**
     * The event argument is not read, which lets setSportType pass null.
     */
    public void refresh(RefreshFragmentEvent event) {
        Log.i(SportOfferFragment.class.getSimpleName(), "Refreshing sport offer fragment.");
        if (sport == null) {
            sportName.setText("");
        } else {
            sportName.setText(sport.toString(getContext()));
        }

        // The old highlight is cleared first. The tab to highlight is then read again from the
        // activity at the end, so the tabs follow the activity's stored selection rather than the
        // last tap.
        if (selectedFilter != null) {
            selectedFilter.setTextColor(Color.WHITE);
        }

        if (selectedFilterSelector != null) {
            selectedFilterSelector.setBackgroundColor(Color.TRANSPARENT);
        }

        // sportOffer is null before view binding. In that case only the name and the tabs are
        // handled.
        if (sportOffer != null) {
            if (adapter == null) {
                adapter = new SportOfferAdapter((MainActivity) getActivity(), sport);

                // The drag helper is attached only when the sport is FAVORITI. Passing null
                // detaches it, so other sports cannot be reordered.
                if (sport != null && sport.equals(Sport.FAVORITI)) {
                    itemTouchHelper.attachToRecyclerView(sportOffer);
                } else {
                    itemTouchHelper.attachToRecyclerView(null);
                }

                sportOffer.setAdapter(adapter);
            } else {
                adapter.setSport(sport);

                if (sport != null && sport.equals(Sport.FAVORITI)) {
                    itemTouchHelper.attachToRecyclerView(sportOffer);
                } else {
                    itemTouchHelper.attachToRecyclerView(null);
                }
            }
        }

        // This is read from the activity even when a tab was tapped, so a selection the activity
        // does not hold is undone here.
        selectedFilter = getSelectedFilter();

        if (selectedFilter != null) {
            selectedFilter.setTextColor(yellow);
        }

        selectedFilterSelector = getSelectedSelector();

        if (selectedFilterSelector != null) {
            selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
        }

        Log.i(SportOfferFragment.class.getSimpleName(), "Finished refreshing sport offer fragment.");
    }

    private TextView getSelectedSelector() {
        TextView selector;
        // Values 0 to 3 pick the matching selector; any other value selects the All selector.
        switch (((MainActivity) getActivity()).getFilterSelection()) {
            case 0:
                selector = threehselector;
                break;
            case 1:
                selector = sixhselector;
                break;
            case 2:
                selector = twentyfourhselector;
                break;
            case 3:
                selector = tomorrowselector;
                break;
            default:
                selector = allselector;
        }
        return selector;
    }

    private TextView getSelectedFilter() {
        TextView filter;
        switch (((MainActivity) getActivity()).getFilterSelection()) {
            case 0:
                filter = threeh;
                break;
            case 1:
                filter = sixh;
                break;
            case 2:
                filter = twentyfourh;
                break;
            case 3:
                filter = tomorrow;
                break;
            default:
                filter = all;
        }
        return filter;
    }

    /**
     * Delivered on the main thread, so refresh can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSportType(final SetSportEvent event) {
        SportOfferFragment.this.sport = event.getSport();
        refresh(null);
    }
}
