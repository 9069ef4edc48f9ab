/*
 * Models one row of an offer list, whose kind is one of five int type constants. For offer rows,
 * event must be set and orderPrimaryOdds called before printOdd or getPrimaryOdd. orderPrimaryOdds
 * splits the event's odds into primary odds keyed by bet event id and special odds grouped by bet
 * group and special value. It then turns those groups into a list sorted by group id, returned by
 * getChildItems. printOdd and oddColorStatus set a view's text and background from an odd's value
 * and win status, and the row also carries an expanded flag and a list of round headers.
 */
package com.cydedor.vfl;

import android.view.View;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.backend.domain.vfl.BetEvent;
import com.cydedor.backend.domain.vfl.BetEventGroup;
import com.cydedor.backend.domain.vfl.Event;
import com.cydedor.backend.domain.vfl.EventOfferOdd;
import com.cydedor.vfl.virtualgame.HeaderItem;
import com.cydedor.vto.Navigation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OfferListItem {

    public static final int HEADER_ITEM = 1;
    public static final int OFFER_ITEM = 2;
    public static final int SECTION_ITEM = 3;
    public static final int SPECIAL_OFFER_ITEM = 4;
    public static final int NAVIGATION_ITEM = 5;

    public static final long KEC = 1;
    public static final long IKS = 2;
    public static final long DVOJKA = 3;
    public static final long POBEDNIK_1 = 71;
    public static final long POBEDNIK_2 = 72;
    /**
     * Bet event ids counted as primary: an odd whose bet event id is in this list goes to
     * primaryOdds, and every other odd is matched against the groups passed to orderPrimaryOdds.
     */
    private List<Long> primaryOddIds = Arrays.asList(KEC, IKS, DVOJKA, POBEDNIK_1, POBEDNIK_2);


    public Navigation nav;

    public Event event;
    public int type;
    public int roundId;
    public List<HeaderItem> roundIds = new ArrayList<>();

    /**
     * Null until orderPrimaryOdds runs; if two odds share a primary id, the later one replaces the
     * earlier.
     */
    private HashMap<Long, EventOfferOdd> primaryOdds;
    private HashMap<BetGroupWrapper, List<EventOfferOdd>> specialOdds;
    public SpecialOfferItem specialOdd;

    private List<SpecialOfferItem> specialOfferItems = new ArrayList<>();
    private boolean isExpanded;

    public OfferListItem(int type) {
        this.type = type;
    }

    /**
     * Key type for specialOdds, holding the group, bet event and odd of the first odd filed under
     * that key.
     */
    public class BetGroupWrapper {
        public BetGroupEventPlaceholder unused;
        public BetEventGroup group;
        public BetEvent event;
        public EventOfferOdd odd;

        @Override
        public boolean equals(Object o) {
            // A special value of "-1" on this wrapper's odd means only group ids are compared;
            // otherwise the group id and special value must both match, so group 10 with "2.5" and
            // group 10 with "3.5" are separate keys.
            if (odd.getSpecialOddValue().equals("-1")) {
                return Objects.equals(group.getId(), ((BetGroupWrapper) o).group.getId());
            } else {
                return Objects.equals(group.getId(), ((BetGroupWrapper) o).group.getId())
                        && odd.getSpecialOddValue().equals(((BetGroupWrapper) o).odd.getSpecialOddValue());
            }
        }

        /**
         * A constant hash puts every wrapper in the same bucket whatever fields equals compares,
         * so map lookups are decided by equals alone.
         */
        @Override
        public int hashCode() {
            return 123;
        }

        /**
         * A group named "Total" with special value "2.5" gives "Total 2.5"; with "-1" it gives
         * just "Total".
         */
        public String getName() {
            return !odd.getSpecialOddValue().equals("-1") ? group.getName() + " " + odd.getSpecialOddValue() : group.getName();
        }

    }

    /**
     * One child row: a group key and the odds filed under it, copied from a specialOdds entry.
     */
    public class SpecialOfferItem {
        public BetGroupWrapper group;
        public List<EventOfferOdd> eventOffer = new ArrayList<>();
    }


    /**
     * Appends one header per call, without checking for repeated rounds.
     */
    public void addRound(int round) {
        HeaderItem item = new HeaderItem(round);
        roundIds.add(item);
    }


    public void orderPrimaryOdds(List<BetEventGroup> ll) {
        primaryOdds = new HashMap<>();
        specialOdds = new HashMap<>();
        for (int i = 0; i < event.getOdds().size(); i++) {
            EventOfferOdd odd = event.getOdds().get(i);
            if (primaryOddIds.contains(odd.getBetEvent().getId())) {
                primaryOdds.put(odd.getBetEvent().getId(), odd);
            } else {
                // A non-primary odd is checked against every bet event of every group in ll, so an
                // odd whose bet event appears in two groups is filed under both, and one found in
                // none is dropped.
                for (int j = 0; j < ll.size(); j++) {
                    BetEventGroup group = ll.get(j);
                    for (int k = 0; k < group.getBetEvents().size(); k++) {
                        BetEvent betEvent = group.getBetEvents().get(k);
                        if (betEvent.getId() == (odd.getBetEvent().getId())) {
                            addBetGroupAndEvent(group, betEvent, odd);
                        }
                    }
                }
            }
        }

        // HashMap iteration order is not defined, which is why the list is sorted afterwards.
        for (Map.Entry<BetGroupWrapper, List<EventOfferOdd>> entry : specialOdds.entrySet()) {
            SpecialOfferItem item = new SpecialOfferItem();
            item.group = entry.getKey();
            item.eventOffer = entry.getValue();
            specialOfferItems.add(item);
        }

        Collections.sort(specialOfferItems, new Comparator<SpecialOfferItem>() {
            @Override
            public int compare(SpecialOfferItem lhs, SpecialOfferItem rhs) {
                // Ascending by group id, so groups 12, 5 and 9 come out as 5, 9, 12.
                return lhs.group.group.getId() > rhs.group.group.getId() ? 1 : -1;
            }
        });
    }

    /**
     * Builds a fresh wrapper and uses it to probe the map: if an equal key exists, the odd is
     * appended unless that list already contains it; otherwise this wrapper becomes the key with a
     * one-element list.
     */
    private void addBetGroupAndEvent(BetEventGroup betEventGroup, BetEvent event, EventOfferOdd odd) {
        BetGroupWrapper wrapper = new BetGroupWrapper();
        wrapper.event = event;
        wrapper.group = betEventGroup;
        wrapper.odd = odd;

        if (specialOdds.containsKey(wrapper)) {
            if (!specialOdds.get(wrapper).contains(odd)) {
                specialOdds.get(wrapper).add(odd);
            }
        } else {
            specialOdds.put(wrapper, new ArrayList<EventOfferOdd>());
            specialOdds.get(wrapper).add(odd);
        }

    }

    /**
     * Leaves the view untouched when id has no primary odd. Otherwise it shows the value to two
     * decimals in the default locale, so 1.5 becomes "1.50", and picks the background from the win
     * status.
     */
    public void printOdd(TextView view, long id) {
        if (primaryOdds.containsKey(id)) {
            EventOfferOdd odd = primaryOdds.get(id);
            view.setText(String.format("%.2f", primaryOdds.get(id).getValue()));

            switch (odd.getWinStatus()) {
                case WINNER:
                    view.setBackgroundResource(R.drawable.background_vfl_win_status);
                    break;
                case LOOSER:
                    view.setBackgroundResource(R.drawable.background_vfl_loose_status);
                    break;
                default:
                    view.setBackgroundResource(R.drawable.background_quota);
                    break;
            }
        }
    }


    /**
     * Returns the field itself, so a caller that edits it changes this row's children.
     */
    public List<SpecialOfferItem> getChildItems() {
        return specialOfferItems;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    /**
     * Null when no primary odd has this id.
     */
    public EventOfferOdd getPrimaryOdd(long id) {
        return primaryOdds.get(id);
    }

    /**
     * Same status-to-background mapping as printOdd, but for any odd and any view.
     */
    public void oddColorStatus(EventOfferOdd odd, View layout) {
        switch (odd.getWinStatus()) {
            case WINNER:
                layout.setBackgroundResource(R.drawable.background_vfl_win_status);
                break;
            case LOOSER:
                layout.setBackgroundResource(R.drawable.background_vfl_loose_status);
                break;
            default:
                layout.setBackgroundResource(R.drawable.background_quota);
                break;
        }

    }

}
