/*
 * Parameters for a match query by day, by a one-year range, or by match id. The date constructor
 * picks the mode from its type argument and stores dates as "dd/MM/yyyy" strings in the default
 * locale. The match-id constructor sets nothing else, so type, the dates and the locale stay null.
 */
package com.cydedor.data.repository.specifications;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MatchesCriteria implements Criteria {

    public static final String SPORT_ID_CRITERIA = "SPORT_ID_CRITERIA";

    public static final String DAY_CRITERIA = "DAY_CRITERIA";

    public static final String RANGE_CRITERIA = "RANGE_CRITERIA";

    private int sportId;

    private String date;

    private String rangeBegin;

    private String rangeEnd;

    private String type;

    private boolean forceRefresh;

    private long matchId;

    private String locale;


    public MatchesCriteria(Date date, String type) {

        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());


        // type must be non-null. DAY_CRITERIA fills only date, and any other value, RANGE_CRITERIA
        // or not, builds a range and leaves date null.
        if (type.equals(DAY_CRITERIA)) {
            this.date = formatter.format(date);
        } else {
            this.rangeBegin = formatter.format(date);
            Calendar cal = Calendar.getInstance();
            // Parsing the formatted text back drops the time of day, so the range starts at
            // midnight. If parsing failed, the calendar would keep the current time.
            try {
                Date startDate = formatter.parse(this.rangeBegin);
                cal.setTime(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Adds 365 days, so the end falls on the same day and month a year later, unless a 29
            // February lies in between, which makes it one day earlier.
            cal.add(Calendar.DAY_OF_MONTH, 365);
            rangeEnd = formatter.format(cal.getTime());
        }

        this.type = type;
    }

    /**
     * The int id is widened to long, and sportId stays 0.
     */
    public MatchesCriteria(int matchId) {
        this.matchId = matchId;
    }

    @Override
    public String getDate() {
        return date;
    }

    public String getLocale() {
        return locale;
    }

    public long getMatchId() {
        return matchId;
    }

    public String getRangeBegin() {
        return rangeBegin;
    }

    public String getRangeEnd() {
        return rangeEnd;
    }

    public int getSportId() {
        return sportId;
    }

    public String getType() {
        return type;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setRangeBegin(String rangeBegin) {
        this.rangeBegin = rangeBegin;
    }

    public void setRangeEnd(String rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
