/*
 * Parameters for a Lucky 6 ticket history query. Start and end dates arrive as Date objects and
 * are stored as "dd-MM-yyyy HH:mm" strings, and the start can be parsed back into a Date. The
 * range type is meant to hold one of the three string constants.
 */
package com.cydedor.data.repository.specifications;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Lucky6TicketCriteria implements Criteria {

    public static final String TODAY = "TODAY";
    public static final String LAST_7_DAYS = "LAST_7_DAYS";
    public static final String DATE_INTERVAL = "DATE_INTERVAL";

    /**
     * One formatter per instance, using the default locale, does both the formatting and the
     * parsing.
     */
    private SimpleDateFormat formatter;
    private String rangeType;
    private String languageCode;
    private String fromDate;
    private String endDate;

    public Lucky6TicketCriteria() {
        formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
    }

    /**
     * Returns the formatted start string rather than a Date.
     */
    public String getDate() {
        return fromDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getRangeType() {
        return rangeType;
    }

    /**
     * The stored text keeps minutes only, so a start of 14:05:37 comes back as 14:05:00.
     * setStartDate must run before this is called.
     */
    public Date getStartDate() throws ParseException {
        return formatter.parse(fromDate);
    }

    /**
     * Kept as text in the same pattern, and there is no getter that turns it back into a Date.
     */
    public void setEndDate(Date endDate) {
        this.endDate = formatter.format(endDate);
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }

    public void setStartDate(Date startDate) {
        this.fromDate = formatter.format(startDate);
    }

}
