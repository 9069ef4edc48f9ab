/*
 * Feeds an ExpandableListView where each group is a key of the results map and each child is one
 * SportResult from that key's list. refresh rebuilds the key list from the map and, depending on
 * filterSelection, sorts it A–Z, Z–A or by the time of each list's first result. Every group and
 * child lookup goes through that key list into the map, so the two must always be replaced
 * together. Expansion state is kept per group position, written by the expand and collapse
 * callbacks and read when a group header is drawn.
 */
package com.cydedor.sportresults;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.common.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class SportResultsAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupCollapseListener,
        ExpandableListView.OnGroupExpandListener {

    /**
     * Group order: the map keys in the order refresh leaves them; every groupPosition indexes into
     * this list.
     */
    private ArrayList<String> competitions;
    private HashMap<String, ArrayList<SportResult>> data;
    /**
     * Expanded flag per group position, written by onGroupExpand, onGroupCollapse and
     * getGroupView; it is keyed by position, not by competition, so after a re-sort a flag stays
     * with the position.
     */
    private HashMap<Integer, Boolean> groups = new HashMap<Integer, Boolean>();
    /**
     * Starts at 0, which matches no case in refresh, so until setFilterSelection is called the
     * groups keep the map's iteration order.
     */
    private int filterSelection;
    private Comparator<String> azComparator = new Comparator<String>() {

        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    };
    private Comparator<String> zaComparator = new Comparator<String>() {

        @Override
        public int compare(String lhs, String rhs) {
            return rhs.compareTo(lhs);
        }
    };
    /**
     * Orders keys by the time of the first result in each list; it reads the data field, so every
     * compared key must map to a non-empty list in the current map.
     */
    private Comparator<String> timeComparator = new Comparator<String>() {

        @Override
        public int compare(String lhs, String rhs) {
            return data.get(lhs).get(0).getTime().compareTo(data.get(rhs).get(0).getTime());
        }
    };

    /**
     * Passes notify false, since nothing can observe the adapter before construction finishes.
     */
    public SportResultsAdapter(HashMap<String, ArrayList<SportResult>> data) {
        refresh(data, false);
    }

    /**
     * 1 - AZ
     * 2 - ZA
     * 3 - TIME
     */
    public void setFilterSelection(int index) {
        filterSelection = index;
        // Re-sorts the current map with the new selection; for 1–3 refresh then notifies the list.
        refresh(data, true);
    }

    /**
     * Replaces the map and rebuilds the key list; null data gives zero groups. Even with notify
     * false, a selection of 1–3 still calls notifyDataSetChanged after sorting.
     */
    public void refresh(HashMap<String, ArrayList<SportResult>> data, boolean notify) {
        this.data = data;
        competitions = new ArrayList<String>();

        if (data == null) {
            competitions = new ArrayList<String>();
        } else {
            Iterator<java.util.Map.Entry<String, ArrayList<SportResult>>> it = data.entrySet().iterator();
            while (it.hasNext()) {
                java.util.Map.Entry<String, ArrayList<SportResult>> pair = it.next();
                competitions.add(pair.getKey());
            }
        }

        if (notify) {
            notifyDataSetChanged();
        }
        // Example: keys {"Liga B", "Liga A"} come out as Liga A, Liga B for 1 and Liga B, Liga A
        // for 2; any other value leaves the map's own order.
        switch (filterSelection) {
            case 1:
                Collections.sort(competitions, azComparator);
                notifyDataSetChanged();
                break;
            case 2:
                Collections.sort(competitions, zaComparator);
                notifyDataSetChanged();
                break;
            case 3:
                Collections.sort(competitions, timeComparator);
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int getGroupCount() {
        return competitions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(competitions.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return competitions.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(competitions.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View v = convertView;
        String gameName = competitions.get(groupPosition);

        if (v == null) {
            LayoutInflater li = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = li.inflate(R.layout.results_group_view, null);
        }

        GroupTextView curr = (GroupTextView) v;
        curr.setText(gameName);

        // The header is checked only when the stored flag is true and the list reports the group
        // expanded; a recycled view otherwise starts unchecked.
        Boolean extended = groups.get(groupPosition);

        if (extended != null && isExpanded) {
            curr.setChecked(extended);
        } else {
            curr.setChecked(false);
        }

        // Written back so the map always matches what was last drawn for this position.
        groups.put(groupPosition, curr.isChecked());

        return v;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        View v = convertView;
        SportResult result = data.get(competitions.get(groupPosition)).get(childPosition);

        if (v == null) {
            LayoutInflater vi = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.results_item_row, null);
        }

        TextView status = (TextView) v.findViewById(R.id.time);
        // Shows the live status when present, otherwise the start time formatted with
        // Constants.timeHourMinute from the result's millisecond timestamp.
        status.setText(result.getLiveStatus() != null ? result.getLiveStatus() : Constants.timeHourMinute.format(new Date(result
                .getTime())));

        TextView home = (TextView) v.findViewById(R.id.home);
        home.setText(result.getHome());

        TextView visitor = (TextView) v.findViewById(R.id.visitor);
        visitor.setText(result.getVisitor());

        String pt = result.getResultPT();
        // Normalises the partial result so each score is its own token: "(1:0,2:1)" becomes
        // "1:0:2:1" and tokenizes to 1, 0, 2, 1.
        pt = pt.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(",", ":");
        StringTokenizer tkn = new StringTokenizer(pt, ":");

        String up = "";
        String down = "";
        String parts = "";

        v.findViewById(R.id.res).setVisibility(View.GONE);

        int i = 0;
        while (tkn.hasMoreTokens()) {
            String num = tkn.nextToken();

            // even tokens are home scores, odd tokens are visitor scores
            if (i % 2 == 0) {
                // Each score gets two spaces plus one more when it is a number of at most 10; "-"
                // gets no extra space and the short-circuit keeps it away from parseInt. Traced on
                // "1:0:2:1", up becomes "1   2   " and down "0   1   ".
                up += num
                        + "  "
                        + ((!num.equals("-") && (num.equals("-") || Integer.parseInt(num) <= 10)) ? " " : "");
                // For sport id 2 the part labels are the fixed text "1|2 1|4" instead of numbered
                // parts.
                if (result.getSportId().equals(2L)) {
                    parts = "1|2 1|4";

                } else {
                    // Otherwise each home token appends its part number (1 for token 0, 2 for
                    // token 2), with an extra space after scores above 10 so the label widens with
                    // the score.
                    parts += (i / 2 + 1) + "   " + (!num.equals("-") && Integer.parseInt(num) > 10 ? " " : "");

                }
            } else {
                down += num + "  " + ((!num.equals("-") && (num.equals("-") || Integer.parseInt(num) <= 10)) ? " " : "");
            }

            i++;

            // For sport id 55 the loop stops after the first token, so only one home score and no
            // visitor score is shown.
            if (result.getSportId().equals(55L)) {
                break;
            }
        }

        TextView first = (TextView) v.findViewById(R.id.first);
        TextView home_part = (TextView) v.findViewById(R.id.home_part);
        TextView visitor_part = (TextView) v.findViewById(R.id.visitor_part);

        first.setText(parts);
        home_part.setText(up);
        visitor_part.setText(down);

        String f = result.getResultFT();

        TextView second_home = (TextView) v.findViewById(R.id.home_result);
        TextView second_visitor = (TextView) v.findViewById(R.id.visitor_result);

        // The full-time result is split on ":"; without a visitor half the visitor field is
        // cleared.
        String[] sp = f.split(":");

        // Example: "3:1" shows home "3" and visitor "1"; "3" alone shows home "3" and clears the
        // visitor.
        second_home.setText(sp[0]);

        if (sp.length > 1) {
            second_visitor.setText(sp[1]);
        } else {
            second_visitor.setText("");
        }

        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are display-only, so taps on children do not select them.
        return false;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // Takes effect only if this adapter is registered as the list's collapse listener;
        // getGroupView reads the flag on the next draw.
        groups.put(groupPosition, false);
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        groups.put(groupPosition, true);
    }
}
