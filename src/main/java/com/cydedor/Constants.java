/*
 * Holds app-wide static data: menu and statistics labels loaded from string resources, shared date
 * and number formats, one weighted layout parameter, and helpers that round odds, compare and
 * truncate dates and map currency codes. fillOptionItems must run with an Activity before
 * optionsItems, statistic_options or the filled maps are read, because those arrays stay null
 * until then. The other helpers are static functions that keep no state of their own beyond the
 * shared format objects they use.
 */
package com.cydedor;

import android.app.Activity;
import android.widget.LinearLayout;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class Constants {
    public static String[] optionsItems;
    public static String[] statistic_options;

    /**
     * Keyed by the exact label text, so a lookup must use the same casing that fillOptionItems
     * stored.
     */
    public static final HashMap<String, ArrayList<String>> childOptionsItems = new HashMap<>();
    public static final HashMap<String, ArrayList<String>> statistic_suboptions = new HashMap<>();

    public static int NUMBER_OF_CATEGORY_NAMES_ON_SCREEN = 3;
    public static boolean NEW_TYPE = false;

    public static final DateFormat dateMonthYearFormat = new SimpleDateFormat("dd.MM.yyyy.");
    public static final DateFormat dateMonthYearBraceTime = new SimpleDateFormat("dd.MM.yyyy. (HH:mm)");
    public static final DateFormat dateMonthYearTime = new SimpleDateFormat("dd.MM.yyyy. HH:mm:ss");
    public static final DateFormat dateMonthYearBraceTimeTicket = new SimpleDateFormat("dd.MM. (HH:mm)");
    public static final SimpleDateFormat timeHourMinute = new SimpleDateFormat("HH:mm");

    public static final SimpleDateFormat eHourMinute = new SimpleDateFormat("E HH:mm");

    /**
     * Zero width with weight 1 gives each child that uses it an equal share of a horizontal
     * LinearLayout. This single instance is shared by every caller.
     */
    public static final LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(0 , LinearLayout.LayoutParams.MATCH_PARENT, 1f);
    public static final DecimalFormat twoDecimals = new DecimalFormat("#.00");
    public static final DecimalFormat oneDecimal = new DecimalFormat("#.0");
    public final static String[] accountTypes =  {"Tip transfera", "Casino -> Mozzart", "Mozzart -> Casino"};

    public static HashMap<String,String[]> casinoGames = new HashMap<>();

    public static ArrayList<String> categoryList = new ArrayList<>();

    public static void fillOptionItems(Activity activity) {

        // Labels are read in the Activity's current locale. Some are uppercased, and those
        // uppercased strings become the keys of childOptionsItems below.
        optionsItems = new String[18];
        optionsItems[0] =  activity.getString(R.string.sport_betting);
        optionsItems[1] = activity.getString(R.string.predefined_tickets).toUpperCase();

        optionsItems[2] = activity.getString(R.string.live_betting).toUpperCase();
        optionsItems[3] = activity.getString(R.string.loto).toUpperCase();
        optionsItems[4] = activity.getString(R.string.virtual_games).toUpperCase();
        optionsItems[5] = activity.getString(R.string.lucky6).toUpperCase();
        optionsItems[6] = activity.getString(R.string.fast_ticket_overview);
        optionsItems[7] = activity.getString(R.string.casino_menu).toUpperCase();
        optionsItems[8] = activity.getString(R.string.live_casino).toUpperCase();
        optionsItems[9] = activity.getString(R.string.results);
        optionsItems[10] = activity.getString(R.string.ticket_status);
        optionsItems[11] = activity.getString(R.string.news);
        optionsItems[12] = activity.getString(R.string.settings);
        optionsItems[13] = activity.getString(R.string.help);
        optionsItems[14] = activity.getString(R.string.game_rules);
        optionsItems[15] = activity.getString(R.string.privacy_policy);
        optionsItems[16] = activity.getString(R.string.problem_report).toUpperCase();
        optionsItems[17] = activity.getString(R.string.changelog).toUpperCase();

        statistic_options = new String[2];
        statistic_options[0] =  activity.getString(R.string.number_drawn_not_drawn);
        statistic_options[1] = activity.getString(R.string.longest_not_drawn_number);

        // Both statistics keys first point at the same empty list. The later put for the second
        // key replaces it, so only the first key keeps the empty list.
        ArrayList<String> suboptions = new ArrayList<>();
        statistic_suboptions.put(statistic_options[0], suboptions);
        statistic_suboptions.put(statistic_options[1], suboptions);

        ArrayList<String> suboptions1 = new ArrayList<>();
        suboptions1.add(activity.getString(R.string.least_drawn_in_last_10));
        suboptions1.add(activity.getString(R.string.least_drawn_2_in_last_10));
        suboptions1.add(activity.getString(R.string.least_drawn_5_in_last_10));
        suboptions1.add(activity.getString(R.string.most_drawn_in_last_10));
        suboptions1.add(activity.getString(R.string.most_drawn_2_in_last_10));
        suboptions1.add(activity.getString(R.string.most_drawn_5_in_last_10));
        statistic_suboptions.put(statistic_options[1], suboptions1);



        // Each menu label starts with an empty child list, and the puts that follow overwrite the
        // entries for results and virtual games. The results label is not uppercased in
        // optionsItems, so the plain string key matches it.
        for (String op : optionsItems)
        	childOptionsItems.put(op, new ArrayList<String>());

        ArrayList<String> list = new ArrayList<>();
        list.add(activity.getString(R.string.sport_results));

        // Resource booleans decide which children appear, so a build can hide loto results or
        // either virtual game. When both virtual flags are false, the virtual games entry stays an
        // empty list.
        if (activity.getResources().getBoolean(R.bool.old_loto_results_enabled))
            list.add(activity.getString(R.string.loto_results));

        childOptionsItems.put(activity.getString(R.string.results), list);

        ArrayList<String> listVirtualGames = new  ArrayList<String> ();

        if (activity.getResources().getBoolean(R.bool.virtual_football_enabled))
            listVirtualGames.add(activity.getString(R.string.virtual_football));

        if (activity.getResources().getBoolean(R.bool.virtual_tennis_enabled))
            listVirtualGames.add(activity.getString(R.string.title_activity_vto));

        // This key is uppercased the same way as optionsItems[4], so the two always match.
        childOptionsItems.put(activity.getString(R.string.virtual_games).toUpperCase(), listVirtualGames);

    }


    public static String UPDATE_PREFERENCE_NAME = "update:versioning";

    /**
     * Precision depends on size: 0 gives "0", values up to 9.99 get two decimals (1.5 gives
     * "1.50"), values up to 99.9 get one (45.67 gives "45.7"), and larger values are rounded to a
     * whole number (150.4 gives "150").
     */
    public static String roundQuota(double quota){
        if (quota == 0)
            return "0";
        else if (quota <= 9.99)
            return twoDecimals.format(quota);
        else if (quota <= 99.9)
            return oneDecimal.format(quota);
        return Long.toString(Math.round(quota));
    }

    /**
     * Compares calendar days in the default time zone and ignores the time of day. The date counts
     * only if its day is strictly before today minus n days: with today the 10th and n = 1, a date
     * on the 8th returns true and any time on the 9th returns false. A null n fails on unboxing.
     */
    public static Boolean isDateNDaysBeforeNow(Date date, Integer n){
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date);
        cal2.add(Calendar.DATE, -n);
        if(cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR))
            return true;
        else if(cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR))
            return false;
        return cal1.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static Date getYearMonthDateFromMiliseconds(Long miliseconds){
        // Keeps year, month and day in the default time zone and sets hour, minute and second to
        // zero.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(miliseconds);
        c.set(c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH),0,0,0);
        return c.getTime();
    }

    public static Date getParsedDate(Date date){
        return Constants.getYearMonthDateFromMiliseconds(date.getTime());
    }

    /**
     * After trimming, the listed alphabetic codes map to their ISO 4217 numeric codes. Any other
     * string, including an empty one, falls back to 978, and a null code throws when trim is
     * called.
     */
    public static long convertToISOCurrency(String code){
        long currencyCode = 978L;
        switch (code.trim()){
            case "RSD":
                currencyCode = 941L;
                break;
            case "BAM":
                currencyCode = 977L;
                break;
            case "RON":
                currencyCode = 946L;
                break;
            case "HRK":
                currencyCode = 191L;
                break;
        }
        return currencyCode;
    }
}
