/*
 * Groups integer ids for lotto icons and country flags as public static int fields of an abstract
 * class with no methods. Four fields copy their values from this package's R.drawable, and the
 * rest are integer literals. No field is final, so none is a compile-time constant. Readers such
 * as LottoCountry.getFlagResId fetch the current value at run time, and a reassignment anywhere
 * changes what every later reader gets.
 */
package com.cydedor.lotto;

public abstract class LottoDrawables {

    public static int ic_dots_vertical = 2131231717;
    public static int ic_info = 2131231827;
    public static int ic_dots = 2131231716;
    public static int shape_stat = 2131232514;
    public static int ic_favorite = 2131231735;
    public static int ic_trash = 2131232211;
    public static int ic_selected_not = 2131232152;
    /**
     * LottoCountry.getFlagResId returns bih_ico, canada_ico, danska_ico, ic_greece and ireland_ico
     * for BiH, KANADA, DANSKA, GRČKA and IRSKA.
     */
    public static int bih_ico = 2131231267;
    public static int canada_ico = 2131231286;
    public static int danska_ico = 2131231319;
    public static int ic_greece = 2131231762;
    public static int ireland_ico = 2131232257;
    public static int gradient_radial = 2131231486;
    public static int ic_arrow_up = 2131231547;
    /**
     * These four take their id from the R class when the class initializes, instead of from a
     * literal.
     */
    public static int ic_arrow_back = R.drawable.ic_arrow_back;
    public static int ic_minus = R.drawable.ic_minus;
    public static int ic_plus = R.drawable.ic_plus;
    public static int ic_bookmark = R.drawable.ic_bookmark;
    public static int ic_saved_lotto = 2131232138;
    public static int ic_quick_lotto = 2131232124;
    public static int ic_arrow_left = 2131231540;
    public static int ic_stats = 2131232174;
    public static int ic_cancel = 2131231584;
    public static int ic_menu_lotto = 2131231890;
    public static int ic_results_lotto = 2131232130;
    public static int ic_cancel_alt = 2131231585;
    public static int ic_line = 2131231843;
    public static int ic_close = 2131231684;
    public static int ic_settings_lotto = 2131232155;

    /**
     * Country flag fields run from here down. LottoCountry returns each of them except greek_ico
     * and russian_ico.
     */
    public static int australia_ico = 2131231236;

    public static int austria_ico = 2131231237;
    public static int belgia_ico = 2131231253;
    public static int chech_ico = 2131231292;
    public static int euro_ico = 2131231362;
    public static int finland_ico = 2131231466;
    public static int france_ico = 2131231468;
    public static int germany_ico = 2131231482;
    public static int greek_ico = 2131231515;
    public static int hongkong_ico = 2131231518;
    public static int hungary_ico = 2131231520;
    public static int italian_ico = 2131232258;
    public static int latvia_ico = 2131232263;
    public static int nigeria_ico = 2131232375;
    public static int poland_ico = 2131232398;
    public static int romanian_ico = 2131232498;
    public static int russian_ico = 2131232500;
    public static int singapore_ico = 2131232516;
    public static int slovakia_ico = 2131232517;
    public static int slovenia_ico = 2131232518;
    public static int spain_ico = 2131232522;
    public static int svajcarska_ico = 2131232547;
    public static int uk_ico = 2131232559;
    public static int usa_ico = 2131232560;
}
