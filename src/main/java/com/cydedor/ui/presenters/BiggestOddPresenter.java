/*
 * Runs a biggest-odd ranking screen. It loads tickets grouped by date strings in the form
 * dd.MM.yyyy., keeps the dates after the first of April of the current year, sorts them in time
 * order and hands them to the View. Separate helpers build a two-day range label, find the info
 * text for a day in the settings, work out which week is current and the days left until a fixed
 * end time, and pick group-specific texts and images through the Variables interface. Every date
 * string is parsed with the one shared formatter.
 */
package com.cydedor.ui.presenters;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.BiggestOddTicket;
import com.cydedor.ui.features.BiggestOddFeature;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BiggestOddPresenter {


    private MarketConfig marketConfig;
    private ApplicationSettingsFeature settingsFeature;
    /**
     * Null until the first successful load; getData reads straight from it.
     */
    private HashMap<String, ArrayList<BiggestOddTicket>> data;
    private BiggestOddFeature feature;
    private View parentView;
    private SimpleDateFormat dateFormater = new SimpleDateFormat("dd.MM.yyyy.");
    private ArrayList<String> dates = new ArrayList<>();
    /**
     * Index into the week list last chosen by getCurrentWeekDate or set by the screen.
     */
    private int selectedDatePosition = 0;

    public BiggestOddPresenter(MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature, BiggestOddFeature feature) {
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
        this.feature = feature;
    }

    public void onResume(View parent) {
        this.parentView = parent;
    }

    public void loadRangList() {
        feature.loadTickets().subscribe(items -> {
            data = items;
            dates = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // Calendar.getInstance keeps the current year and time of day, so the cutoff is the
            // first of April this year at the current clock time. A key that parses to a time
            // after that is kept.
            calendar.set(Calendar.MONTH, Calendar.APRIL);
            calendar.set(Calendar.DATE, 1);
            for (String item : items.keySet()) {
                try {
                    if (dateFormater.parse(item).after(calendar.getTime())) {
                        dates.add(item);
                    }
                } catch (ParseException e) {
                    // An unparseable key rethrows as a runtime exception inside the success
                    // callback, and the View does not receive the dates.
                    throw new RuntimeException(e);
                }
            }

            // Sorting by parsed date matters because the strings start with the day: plain string
            // order would put a later month with a smaller day number ahead of an earlier one.
            Collections.sort(dates, (o1, o2) -> {
                try {
                    Date d1 = dateFormater.parse(o1);
                    Date d2 = dateFormater.parse(o2);
                    return d1.compareTo(d2);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return 0;
                }
            });

            if (parentView != null) {
                parentView.setDates(dates);
            }

        }, Dump::error);

    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    public List<BiggestOddTicket> getData(String item) {
        // Returns null for a date that is not a key in the loaded map.
        return this.data.get(item);
    }

    /**
     * The parsed date is at midnight, so the hour check sees 0 and the previous day is used as the
     * lookup key, reformatted as dd/MM/yyyy. The result is null when the settings map has no such
     * key, and empty when startDate does not parse.
     */
    public String getInfoForDay(String startDate) {

        try {
            Calendar start = Calendar.getInstance();
            start.setTime(dateFormater.parse(startDate));

            if (start.get(Calendar.HOUR_OF_DAY) < 15) {
                start.add(Calendar.DAY_OF_MONTH, -1);
            }

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            return settingsFeature.getSettings().getBiggestOddInfoMap().get(sdf.format(start.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Produces the given date, a dash, and the next day in the same dd.MM.yyyy. format; it returns
     * empty text if the input does not parse.
     */
    public String formatRange(String item) {

        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormater.parse(item));
            calendar.add(Calendar.DATE, 1);
            return item + " - " + dateFormater.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Group 6 gets the RepSrpska texts; group 1 and every other id get the Serbia texts.
     */
    public Variables getScreenVariables() {
        switch (marketConfig.getGroupationId()) {
            case 1:
                return new SerbiaVariables();
            case 6:
                return new RepSrpskaVariables();
            default:
                return new SerbiaVariables();
        }
    }

    /**
     * Milliseconds are not cleared, so today is midnight plus the current millisecond fraction.
     * The result is the whole days to the fixed end moment at 08:00, rounded down, or -1 once that
     * moment is before today. For example, an end 1.5 days after today's midnight gives 1.
     */
    public int getDaysToEnd() {

        Calendar today = Calendar.getInstance();
        // HOUR_OF_DAY is the 24-hour field, so any time of day is reset to midnight.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);

        Calendar end = Calendar.getInstance();
        end.set(2024, Calendar.JUNE, 10, 8, 0);
        if (end.before(today))
            return -1;

        long diffInMillisec = Math.abs(end.getTimeInMillis() - today.getTimeInMillis());

        return (int) TimeUnit.DAYS.convert(diffInMillisec, TimeUnit.MILLISECONDS);
    }

    public int getSelectedDatePosition() {
        return selectedDatePosition;
    }

    public void setSelectedWeekPosition(int selectedPosition) {
        this.selectedDatePosition = selectedPosition;
    }

    /**
     * Walks the dates in order; when today is after entry i and before entry i+1, it selects and
     * returns entry i+1. If today is after the last entry, the last entry is selected. Otherwise
     * the first entry is returned and the selected position is left unchanged. For example, with
     * entries A, B and C and today between A and B, it returns B and stores position 1.
     * Unparseable entries are skipped, and the list must not be empty.
     */
    public String getCurrentWeekDate(List<String> weeks) {

        Date today = new Date();

        for (int i = 0; i < weeks.size(); i++) {
            try {
                if (today.after(dateFormater.parse(weeks.get(i)))) {

                    if (i == weeks.size() - 1) {
                        setSelectedWeekPosition(weeks.size() - 1);
                        return weeks.get(weeks.size() - 1);
                    }

                    if (today.before(dateFormater.parse(weeks.get(i + 1)))) {
                        setSelectedWeekPosition(i + 1);
                        return weeks.get(i + 1);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return weeks.get(0);
    }

    public int getDurationInDays() {
        return 70;
    }

    /**
     * Texts for the default group; headerImg returns 0 because no header drawable is supplied.
     */
    private static class SerbiaVariables implements Variables {

        @Override
        public int titleText() {
            return R.string.fan_dream_title;
        }

        @Override
        public boolean showInfo() {
            return true;
        }

        @Override
        public int infoText() {
            return R.string.fan_dream_info_sr;
        }

        @Override
        public int headerImg() {
            return 0;
        }

        @Override
        public int rulesInfoUrl() {
            return R.string.fan_dream_pdf;
        }

        @Override
        public boolean showChallenge() {
            return false;
        }
    }

    private static class RepSrpskaVariables implements Variables {

        @Override
        public int titleText() {
            return R.string.ubodi_trojku;
        }

        @Override
        public boolean showInfo() {
            return true;
        }

        @Override
        public int infoText() {
            return R.string.ubodi_trojku_info_rs;
        }

        @Override
        public int headerImg() {
            return R.drawable.bg_ubodi_trojku;
        }

        @Override
        public int rulesInfoUrl() {
            return R.string.ubodi_trojku_pdf;
        }

        @Override
        public boolean showChallenge() {
            return false;
        }
    }

    /**
     * Every int value is an Android resource id, except that headerImg may be 0.
     */
    public interface Variables {
        int titleText();

        boolean showInfo();

        int infoText();

        int headerImg();

        int rulesInfoUrl();

        boolean showChallenge();
    }

    public interface View {
        void setDates(List<String> items);
    }
}
