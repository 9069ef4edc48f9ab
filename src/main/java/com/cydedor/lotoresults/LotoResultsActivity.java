/*
 * Shows loto results grouped by game in an expandable list, with five time-window tabs and a
 * dropdown that opens a filter dialog. onStart calls refresh, which posts StartRefreshEvent and
 * starts a LotoResultsFetcher built with this activity unless one is already running. setResults
 * stores a new results map, rebuilds the adapter through filterOutData with the current tab, and
 * posts EndRefreshEvent. Tab clicks also go through filterOutData, while setFilterOption changes
 * the filter on the existing adapter without rebuilding it.
 */
package com.cydedor.lotoresults;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.backend.domain.loto.LotoResult;
import com.cydedor.backend.fetchers.LotoResultsFetcher;
import com.cydedor.common.R;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.sportresults.SportResultsTimeFilterDialog;
import com.cydedor.util.FilterOptions;
import com.cydedor.util.LayoutUtils;
import com.cydedor.util.LotoGameId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LotoResultsActivity extends BaseActivity {
    @BindView(R.id.resultsList)
    ExpandableListView resultsList;

    private LotoResultsFetcher fetcher;
    /**
     * Maps each game to its results. setResults replaces the whole map, and filterOutData only
     * copies from it, so the adapter never holds these lists directly.
     */
    private HashMap<LotoGameId, ArrayList<LotoResult>> results = new HashMap<>();
    /**
     * Index of the selected tab, 0 for threeh through 4 for all. setResults reuses it so that new
     * data keeps the current tab.
     */
    private int filterSelection = 0;

    @BindView(R.id.threeh)
    TextView threeh;
    @BindView(R.id.threehselector)
    TextView threehselector;
    @BindView(R.id.sixh)
    TextView sixh;
    @BindView(R.id.sixhselector)
    TextView sixhselector;
    @BindView(R.id.twentyfourh)
    TextView twentyfourh;
    @BindView(R.id.twentyfourhselector)
    TextView twentyfourhselector;
    @BindView(R.id.yesterday)
    TextView yesterday;
    @BindView(R.id.yesterdayselector)
    TextView yesterdayselector;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.allselector)
    TextView allselector;

    private int yellow;
    /**
     * The tab label and selector currently highlighted. Each tab click resets them to white text
     * and a transparent background before switching.
     */
    private TextView selectedFilter;
    private TextView selectedFilterSelector;
    /**
     * The dropdown toggles this: it is dismissed and nulled if showing, otherwise a new dialog is
     * stored here.
     */
    private Dialog dialog;
    private LotoResultsAdapter adapter;

    public HashMap<LotoGameId, ArrayList<LotoResult>> getResults() {
        return results;
    }

    public void setResults(HashMap<LotoGameId, ArrayList<LotoResult>> res) {
        this.results = res;
        filterOutData(filterSelection);
        // Pairs with the StartRefreshEvent posted by refresh and is sent only after the adapter
        // has been rebuilt.
        EventBus.getDefault().post(new EndRefreshEvent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loto_results_activity);
        // Injection precedes initGui and the listener setup below, so injected fields are set
        // before that UI code runs.
        getApplicationComponent().inject(this);
        initGui();
        yellow = ContextCompat.getColor(this, R.color.yellow);
        final TextView dropdown = (TextView) findViewById(R.id.dropdown);
        dropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on an open dialog closes it. Otherwise a new
                // SportResultsTimeFilterDialog anchored to the dropdown is created, so no dialog
                // instance is reused.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    dialog = null;
                } else {
                    dialog = new SportResultsTimeFilterDialog(LotoResultsActivity.this, dropdown, FilterOptions.values());
                    dialog.show();
                }
            }
        });

        // pos is the screen width less 5dp, and the group indicator takes the 15dp just left of
        // it. E.g. for a width of 1080px where dp2px gives 15 for 5dp and 45 for 15dp, the bounds
        // are 1020 to 1065.
        final int pos = (this.getResources().getDisplayMetrics().widthPixels - LayoutUtils.dp2px(getResources(), 5));
        final int fifteen = LayoutUtils.dp2px(getResources(), 15);
        // setIndicatorBoundsRelative exists only from API 18, so older devices use the absolute
        // variant with the same values.
        if (Build.VERSION.SDK_INT < 18) {
            resultsList.setIndicatorBounds(pos - fifteen, pos);
        } else {
            resultsList.setIndicatorBoundsRelative(pos - fifteen, pos);
        }

        // The threeh tab starts highlighted, matching the initial filterSelection of 0.
        selectedFilter = threeh;
        selectedFilterSelector = threehselector;


        selectedFilter.setTextColor(yellow);
        selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

        threeh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous tab is unhighlighted first. Tapping the tab that is already
                // selected just highlights it again and refilters.
                selectedFilter.setTextColor(0xFFFFFFFF);
                selectedFilterSelector.setBackgroundColor(0x00000000);

                selectedFilter = threeh;
                selectedFilterSelector = threehselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
                // Each tab passes its own index, from 0 here up to 4 for all, and filterOutData
                // stores it as the current selection.
                filterOutData(0);
            }
        });

        sixh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFilter.setTextColor(0xFFFFFFFF);
                selectedFilterSelector.setBackgroundColor(0x00000000);

                selectedFilter = sixh;
                selectedFilterSelector = sixhselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
                filterOutData(1);
            }
        });

        twentyfourh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFilter.setTextColor(0xFFFFFFFF);
                selectedFilterSelector.setBackgroundColor(0x00000000);

                selectedFilter = twentyfourh;
                selectedFilterSelector = twentyfourhselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
                filterOutData(2);
            }
        });

        yesterday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFilter.setTextColor(0xFFFFFFFF);
                selectedFilterSelector.setBackgroundColor(0x00000000);

                selectedFilter = yesterday;
                selectedFilterSelector = yesterdayselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
                filterOutData(3);
            }
        });

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFilter.setTextColor(0xFFFFFFFF);
                selectedFilterSelector.setBackgroundColor(0x00000000);

                selectedFilter = all;
                selectedFilterSelector = allselector;

                selectedFilter.setTextColor(yellow);
                selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);
                filterOutData(4);
            }
        });
        updateUserRepresentation();
    }

    /**
     * Rebuilds the adapter from a copy of results: each game's list is copied into a new ArrayList
     * inside a new map, so changes to the adapter's lists do not reach results. The selection is
     * saved first, so later setResults calls reuse it. An empty results map gives an empty
     * adapter.
     */
    private void filterOutData(int selection) {
        this.filterSelection = selection;
        HashMap<LotoGameId, ArrayList<LotoResult>> clone = new HashMap<>();
        Iterator<Map.Entry<LotoGameId, ArrayList<LotoResult>>> iterator = this.results.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<LotoGameId, ArrayList<LotoResult>> item = iterator.next();
            clone.put(item.getKey(), new ArrayList<LotoResult>(item.getValue()));
        }
        adapter = new LotoResultsAdapter(this, clone, this.filterSelection);
        resultsList.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, as a foreground call, so the user sees a
        // toast if a fetch is still running.
        refresh(false);
    }

    @Override
    public void refreshUserState() {
    }

    @Override
    public void refresh(final boolean isBackgroundCall) {
        EventBus.getDefault().post(new StartRefreshEvent());
        // A new fetcher is made only when none exists or the previous one is not RUNNING. An
        // AsyncTask can execute only once, so a finished fetcher is replaced rather than reused.
        if (fetcher == null || !fetcher.getStatus().equals(AsyncTask.Status.RUNNING)) {
            fetcher = new LotoResultsFetcher(LotoResultsActivity.this);
            fetcher.execute();
        } else {
            // Background callers skip the toast, so only foreground refreshes report that one is
            // already running.
            if (!isBackgroundCall) {
                Toast.makeText(this, getString(com.cydedor.R.string.refreh_ongoing), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setFilterOption(int position) {
        // Assumes refresh has already created fetcher; onStart does this before the user can
        // choose a filter.
        if (fetcher.getStatus().equals(AsyncTask.Status.RUNNING)) {
            Toast.makeText(this, getString(com.cydedor.R.string.refreh_ongoing), Toast.LENGTH_SHORT).show();
        } else {
            // Only an existing adapter is updated. If no adapter exists yet, the choice is
            // dropped, but the dialog is still dismissed.
            if (results != null) {
                if (adapter != null) {
                    adapter.setFilterSelection(position);
                }
            }

            // The dialog is dismissed only when no fetch is running. During a fetch it stays open
            // after the toast.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
