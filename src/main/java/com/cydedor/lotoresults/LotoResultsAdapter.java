package com.cydedor.lotoresults;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.loto.LotoResult;
import com.cydedor.sportresults.GroupTextView;
import com.cydedor.util.LotoGameId;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The lotto results by game: only the draws of the chosen time window are kept (0 the last three
 * hours, 1 six hours, 2 twenty-four hours, 3 yesterday, 4 all), newest first; the games are sorted
 * by the filter option chosen in the popup (1 A-Z, 2 Z-A, 3 by the time of their latest draw).
 */
public class LotoResultsAdapter extends BaseExpandableListAdapter {

    /**
     * One hour in milliseconds: 3,600,000.
     */
    private static final long HOUR = 60L * 60L * 1000L;

    private final Context context;
    private final HashMap<LotoGameId, ArrayList<LotoResult>> data;
    private final ArrayList<LotoGameId> games = new ArrayList<>();
    private int filterSelection;

    /**
     * The given map is filtered in place, so the caller's map loses the dropped draws and games.
     * Only the sort can change later.
     */
    public LotoResultsAdapter(Context context, HashMap<LotoGameId, ArrayList<LotoResult>> data, int timeFilter) {
        this.context = context;
        this.data = data;
        applyTimeFilter(timeFilter);
        sortGames();
    }

    /**
     * 1 - AZ
     * 2 - ZA
     * 3 - TIME
     */
    public void setFilterSelection(int index) {
        // The default of 0 also sorts A-Z.
        filterSelection = index;
        sortGames();
        notifyDataSetChanged();
    }

    private void applyTimeFilter(int timeFilter) {
        // Taken once, so every draw is measured against the same instant.
        long now = System.currentTimeMillis();
        Calendar startOfToday = Calendar.getInstance();
        // Midnight at the start of today, in the device's time zone.
        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);
        long todayStart = startOfToday.getTimeInMillis();

        Iterator<Map.Entry<LotoGameId, ArrayList<LotoResult>>> games = data.entrySet().iterator();
        while (games.hasNext()) {
            Map.Entry<LotoGameId, ArrayList<LotoResult>> game = games.next();
            Iterator<LotoResult> draws = game.getValue().iterator();
            while (draws.hasNext()) {
                Long time = draws.next().getTime();
                boolean keep;
                switch (timeFilter) {
                    case 0:
                        // Draws without a time are dropped by every window except "all".
                        keep = time != null && time >= now - 3 * HOUR;
                        break;
                    case 1:
                        keep = time != null && time >= now - 6 * HOUR;
                        break;
                    case 2:
                        keep = time != null && time >= now - 24 * HOUR;
                        break;
                    case 3:
                        // Yesterday spans from 24 hours before today's midnight up to, but not
                        // including, midnight.
                        keep = time != null && time >= todayStart - 24 * HOUR && time < todayStart;
                        break;
                    default:
                        // 4 and any other value keep every draw.
                        keep = true;
                        break;
                }
                if (!keep) {
                    draws.remove();
                }
            }
            // Games left with no draws are removed, so no group is empty. Removal goes through the
            // iterator so the loop can continue.
            if (game.getValue().isEmpty()) {
                games.remove();
            } else {
                // Newest first. A missing time counts as 0, so such draws come last.
                Collections.sort(game.getValue(), (lhs, rhs) -> Long.compare(time(rhs), time(lhs)));
            }
        }
        this.games.clear();
        // The group list is rebuilt from the games that still have draws.
        this.games.addAll(data.keySet());
    }

    private void sortGames() {
        switch (filterSelection) {
            case 2:
                Collections.sort(games, (lhs, rhs) -> name(rhs).compareTo(name(lhs)));
                break;
            case 3:
                // get(0) is each game's newest draw after the sort above. No list is empty, so the
                // index always exists.
                Collections.sort(games, (lhs, rhs) -> Long.compare(time(data.get(rhs).get(0)), time(data.get(lhs).get(0))));
                break;
            default:
                Collections.sort(games, (lhs, rhs) -> name(lhs).compareTo(name(rhs)));
                break;
        }
    }

    private String name(LotoGameId game) {
        // A null game shows and sorts as an empty name.
        return game == null ? "" : game.toString(context);
    }

    private static long time(LotoResult result) {
        return result.getTime() == null ? 0 : result.getTime();
    }

    @Override
    public int getGroupCount() {
        return games.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(games.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return games.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(games.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so hasStableIds is false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.results_group_view, parent, false);
        }
        // The name and expanded state are set only when the group layout's root is a
        // GroupTextView. Otherwise the view is returned unchanged.
        if (view instanceof GroupTextView) {
            ((GroupTextView) view).setText(name(games.get(groupPosition)));
            ((GroupTextView) view).setChecked(isExpanded);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loto_result_row, parent, false);
        }
        LotoResult result = (LotoResult) getChild(groupPosition, childPosition);
        TextView time = (TextView) view.findViewById(R.id.time);
        TextView numbers = (TextView) view.findViewById(R.id.numbers);
        // A draw without a time shows an empty time.
        time.setText(result.getTime() == null ? "" : Constants.dateMonthYearBraceTime.format(new Date(result.getTime())));
        numbers.setText(result.getNumbers() == null ? "" : TextUtils.join(", ", result.getNumbers()));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
