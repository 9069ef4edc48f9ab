/*
 * Holds integer resource ids as public static fields so contest screens can refer to drawables by
 * name. The fields are plain static ints, not compile-time constants, so they are read at run
 * time.
 */
package com.cydedor.contests;

public abstract class ContestsDrawableIds {

    public static int betrace_popup_bg = 2131231254;
    public static int ic_betrace_ticket_empty = 2131231567;
    public static int ic_betrace_ticket_active = 2131231565;
    public static int ic_betrace_ticket_won = 2131231569;
    public static int ic_betrace_ticket_lost = 2131231568;
    public static int ic_betrace_ticket_canceled = 2131231566;
    public static int rank_watch_img = 2131232495;
    public static int biggest_odd_ic_left = 2131231266;
    public static int biggest_competition_lead = 2131231265;

}
