/*
 * Holds thirty-two named int constants as static, non-final fields that any code can overwrite at
 * runtime. There is no volatile or locking, so a write from one thread need not be seen by
 * another. No two fields share a number, so each value maps back to at most one name here.
 * Declaration order does not follow numeric order, and the blank lines only group names.
 */
package com.cydedor.commonui;

public abstract class Style {
    public static int SwitchStyle = 2132017633;
    public static int TextInputEditTextGreen = 2132017771;
    public static int TextInputLayoutGreen = 2132017773;
    public static int TextLinkable = 2132017775;
    public static int TextView_Calendar = 2132017776;

    /**
     * Each of these two values is one above the matching Green value, e.g. 2132017772 against
     * 2132017771.
     */
    public static int TextInputEditTextPurple = 2132017772;
    public static int TextInputLayoutPurple = 2132017774;
    public static int DarkAlertDialog = 2132017459;
    public static int LightAlertDialog = 2132017503;
    public static int DarkDatePicker = 2132017462;

    public static int CalendarDateTextAppearance = 2132017451;
    public static int CalendarHeaderTextAppearance = 2132017452;
    public static int CalendarTextAppearance = 2132017453;
    public static int CalendarWeekdayTextAppearance = 2132017454;

    public static int DarkAlertDialog_FullScreen = 2132017460;
    public static int DarkAlertDialogAnimation = 2132017461;
    public static int LottoBallSmall = 2132017507;
    public static int LottoBallBig = 2132017506;
    public static int MozzartAppTheme_AppBarOverlay = 2132017530;
    public static int MozzartAppTheme_PopupOverlay = 2132017531;
    public static int MozzartTextView_Dark = 2132017535;
    /**
     * This value and cr14sp90 are consecutive numbers (2132018398, 2132018399), though they are
     * declared apart.
     */
    public static int cr14sp60 = 2132018398;
    public static int Theme_Transparent = 2132017893;
    public static int Theme_Cydedor = 2132017886;
    public static int Theme_Mozzartbetgitlab = 2132017887;
    public static int cr14sp90 = 2132018399;
    public static int AppTheme_AppBarOverlay = 2132017165;
    public static int AppTheme_PopupOverlay = 2132017167;
    public static int MozzartTextView = 2132017534;
    public static int MozzartScreenAnimation = 2132017532;

    public static int MozzartTextView_Light = 2132017536;
    public static int EditText = 2132017467;
}
