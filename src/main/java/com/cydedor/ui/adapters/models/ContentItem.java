/*
 * Row model for the match offer list whose type field selects its role: header rows with a name
 * and a match list, single-match rows, and expandable groups (types 1 and 5) with child items. It
 * reports child counts for expansion and orders single-match rows under the filter's sort mode. It
 * also builds header labels from bits of that sort value and returns team names for search,
 * collected recursively for groups.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.common.adapter.search.QuerableInterface;
import com.cydedor.models.offer.Match;
import com.cydedor.ui.utils.MozzartSport;
import com.cydedor.ui.utils.OfferFilterObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentItem implements QuerableInterface {

    /**
     * Role selector read by getChildSize and queryItems: 1 and 5 are groups, 2 is a single match,
     * 3 a header with a match list.
     */
    private int type;
    private String name;
    private long sportId;

    /**
     * Set only by the list constructor; single-match rows leave it null.
     */
    private List<Match> matches;//all matches for header
    private Match match;//single match for row
    private boolean isExpanded;
    private String date;
    private List<ContentItem> items;
    private int sportIdFilter ;

    public ContentItem(int type, List<Match> matches, String name) {
        this.type = type;
        this.matches = matches;
        this.name = name;
    }

    public ContentItem(int type, Match match) {
        this.type = type;
        this.match = match;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private int getMatchesSize() {
        return matches == null ? 0 : matches.size();
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public long getSportId() {
        return sportId;
    }

    public boolean isExpandableGroup() {
        return type == 1 || type == 5;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public List<Match> getMatches() {
        return matches;
    }

    /**
     * Type 1 always reports one child, type 5 needs items set and reports their count, and other
     * types count matches, giving 0 when there are none.
     */
    public int getChildSize() {
        switch (type) {
            case 1:
                return 1;
            case 5:
                return items.size();
            default:
                return getMatchesSize();
        }
    }

    public Match getMatch() {
        return match;
    }


    /**
     * Groups and rows without a match return 0 against anything, so they never move relative to
     * other rows.
     */
    public int compareTo(ContentItem other, OfferFilterObject filter) {
        if (isExpandableGroup()) return 0;
        if (this.match == null || other.getMatch() == null) return 0;

        // 1 = by time, 2 = by competition, 3 = by time inside header
        int sort = filter.getSort();
        if (sort == 1) {
            return compareByTime(this.match, other.getMatch());
        } else if (sort == 2) {
            return compareByCompetition(this.match, other.getMatch());
        } else if (sort == 3) {
            return compareByTimeInsideHeader(this.match, other.getMatch());
        }
        return 0;
    }

    /**
     * Order: sport, then start time, then competition priority with missing priorities last, then
     * match number.
     */
    private int compareByTimeInsideHeader(Match m1, Match m2) {
        int cmp = compareSports(m1, m2);
        if (cmp != 0) return cmp;

        cmp = Long.compare(m1.getStartTime().getTimeInMillis(), m2.getStartTime().getTimeInMillis());
        if (cmp != 0) return cmp;

        if (m1.getCompetitionPriority() == null && m2.getCompetitionPriority() != null) return 1;
        if (m1.getCompetitionPriority() != null && m2.getCompetitionPriority() == null) return -1;
        if (m1.getCompetitionPriority() == null && m2.getCompetitionPriority() == null) {
            cmp = 0;
        } else {
            cmp = m1.getCompetitionPriority().compareTo(m2.getCompetitionPriority());
        }
        if (cmp != 0) return cmp;

        cmp = Long.compare(m1.getStartTime().getTimeInMillis(), m2.getStartTime().getTimeInMillis());
        if (cmp != 0) return cmp;

        // The match number difference settles the last tie, e.g. 105 and 102 give 3, so 102 comes
        // first.
        return (int) (m1.getMatchNumber() - m2.getMatchNumber());
    }


    /**
     * Start time first, then sport priority, then competition priority with missing priorities
     * last; when both lack a priority the competition names are compared instead.
     */
    private int compareByTime(Match m1, Match m2) {
        int cmp = Long.compare(m1.getStartTime().getTimeInMillis(), m2.getStartTime().getTimeInMillis());
        if (cmp == 0) {
            cmp = Integer.compare(
                    MozzartSport.getById((int) m1.getSportId()).getPriority(),
                    MozzartSport.getById((int) m2.getSportId()).getPriority()
            );
            if (cmp == 0) {
                if (m1.getCompetitionPriority() == null && m2.getCompetitionPriority() != null) return 1;
                if (m1.getCompetitionPriority() != null && m2.getCompetitionPriority() == null) return -1;
                if (m1.getCompetitionPriority() == null && m2.getCompetitionPriority() == null) return m1.getCompetition().compareTo(m2.getCompetition());
                cmp = m1.getCompetitionPriority().compareTo(m2.getCompetitionPriority());
            }
        }
        return cmp;
    }

    /**
     * Sport first, then competition priority (missing last; when both are missing the competition
     * names decide), then start time and match number.
     */
    private int compareByCompetition(Match m1, Match m2) {
        int cmp = compareSports(m1, m2);
        if (cmp != 0) return cmp;

        if (m1.getCompetitionPriority() == null && m2.getCompetitionPriority() != null) return 1;
        if (m1.getCompetitionPriority() != null && m2.getCompetitionPriority() == null) return -1;
        if (m1.getCompetitionPriority() == null && m2.getCompetitionPriority() == null) return m1.getCompetition().compareTo(m2.getCompetition());

        cmp = m1.getCompetitionPriority().compareTo(m2.getCompetitionPriority());
        if (cmp != 0) return cmp;

        cmp = Long.compare(m1.getStartTime().getTimeInMillis(), m2.getStartTime().getTimeInMillis());
        if (cmp != 0) return cmp;

        return (int) (m1.getMatchNumber() - m2.getMatchNumber());
    }

    private int compareSports(Match m1, Match m2) {
        int priority1 = MozzartSport.getById((int) m1.getSportId()).getPriority();
        int priority2 = MozzartSport.getById((int) m2.getSportId()).getPriority();
        // Sports sharing the OSTALO priority are ordered by sport id so each of them stays
        // together instead of interleaving.
        if (priority1 == MozzartSport.OSTALO.getPriority() && priority2 == MozzartSport.OSTALO.getPriority()) {
            return Long.compare(m1.getSportId(), m2.getSportId());
        }
        // A lower priority value sorts first, e.g. 1 before 3.
        return Integer.compare(priority1, priority2);
    }

    public String getHeaderName(int filterSort) {
        // Bit 2 of the sort value picks the competition as header name and otherwise the date: 2
        // or 3 give the competition, 1 the date.
        if ((filterSort & 2) == 2) {
            return match.getCompetition();
        }else {
            return match.getStartTime().getDateWithoutYear();
        }
    }


    public String getHeaderDate(int filterSort) {
        // Bit 1 adds a date line: sort 3 shows the competition and the date, while sort 2 leaves
        // this empty.
        if( (filterSort & 1) == 1) {
            return match.getStartTime().getDateWithoutYear();
        } else {
            return "";
        }
    }

    public List<ContentItem> getItems(){
        return items;
    }

    public void setItems(List<ContentItem> items) {
        this.items = items;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Narrows the stored long sport id to int.
     */
    public int getSportIdForExpansion() {
        return (int) sportId;
    }

    @Override
    public String[] queryItems() {
        // Type 2 gives home and visitor, type 5 collects its children's names recursively, type 3
        // returns both teams of every match (two matches give four strings), and other types
        // return nothing.
        if (this.type == 2) {
            return new String[]{getMatch().getHome(), getMatch().getVisitor()};
        } else if (this.type == 5) {
            List<ContentItem> l = getItems();
            ArrayList<String> teams = new ArrayList<>();
            for (int i = 0; i < l.size(); i++) {
                String[] teamNames = l.get(i).queryItems();
                teams.addAll(Arrays.asList(teamNames));
            }
            String[] teamsNames = new String[teams.size()];
            teamsNames = teams.toArray( teamsNames);
            return teamsNames;
        } else if (this.type == 3) {
            List<Match> matches = getMatches();
            ArrayList<String> teams = new ArrayList<>();
            for (int i = 0; i < matches.size(); i++) {
                String home = matches.get(i).getHome();
                String visitor = matches.get(i).getVisitor();
                String[] teamNames = { home, visitor };
                teams.addAll(Arrays.asList(teamNames));
            }
            String[] teamsNames = new String[teams.size()];
            teamsNames = teams.toArray( teamsNames);
            return  teamsNames;
        }
        return new String[0];
    }
}
