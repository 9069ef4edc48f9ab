/*
 * Names the countries a lotto game can belong to and maps each one to a flag id from
 * LottoDrawables through a switch in getFlagResId. Constant names keep their diacritics and mixed
 * case, so valueOf must match them exactly: valueOf("GRČKA") works, but valueOf("GRCKA") or
 * valueOf("BIH") throws IllegalArgumentException.
 */
package com.cydedor.lotto.base;

import com.cydedor.lotto.LottoDrawables;

public enum LottoCountry {
    AUSTRIJA,
    FRANCUSKA,
    GRČKA,
    USA,
    BELGIJA,
    ITALIJA,
    FINSKA,
    HONG_KONG,
    LETONIJA,
    POLJSKA,
    RUMUNIJA,
    ŠPANIJA,
    IRSKA,
    MAĐARSKA,
    NEMAČKA,
    ŠVAJCARSKA,
    SLOVAČKA,
    SLOVENIJA,
    BiH,
    DANSKA,
    KANADA,
    SINGAPUR,
    UK,
    EU,
    AUSTRALIJA,
    NIGERIJA,
    OSTALO,
    /**
     * The comma before the semicolon is allowed. Ordinals follow declaration order, so CESKA is
     * 27, and inserting or moving a constant shifts the results of ordinal() and compareTo.
     */
    CESKA,;

    /**
     * Reads the LottoDrawables field on each call, so it returns whatever value the field holds at
     * that moment. Every case returns, so none falls through.
     */
    public int getFlagResId() {
        switch (this) {
            case AUSTRIJA:
                return LottoDrawables.austria_ico;
            case FRANCUSKA:
                return LottoDrawables.france_ico;
            // Greece maps to ic_greece, not to greek_ico.
            case GRČKA:
                return LottoDrawables.ic_greece;
            case USA:
                return LottoDrawables.usa_ico;
            case BELGIJA:
                return LottoDrawables.belgia_ico;
            case ITALIJA:
                return LottoDrawables.italian_ico;
            case FINSKA:
                return LottoDrawables.finland_ico;
            case HONG_KONG:
                return LottoDrawables.hongkong_ico;
            case LETONIJA:
                return LottoDrawables.latvia_ico;
            case POLJSKA:
                return LottoDrawables.poland_ico;
            case RUMUNIJA:
                return LottoDrawables.romanian_ico;
            case ŠPANIJA:
                return LottoDrawables.spain_ico;
            case IRSKA:
                return LottoDrawables.ireland_ico;
            case MAĐARSKA:
                return LottoDrawables.hungary_ico;
            case NEMAČKA:
                return LottoDrawables.germany_ico;
            case ŠVAJCARSKA:
                return LottoDrawables.svajcarska_ico;
            case SLOVAČKA:
                return LottoDrawables.slovakia_ico;
            case SLOVENIJA:
                return LottoDrawables.slovenia_ico;
            case BiH:
                return LottoDrawables.bih_ico;
            case DANSKA:
                return LottoDrawables.danska_ico;
            case KANADA:
                return LottoDrawables.canada_ico;
            case SINGAPUR:
                return LottoDrawables.singapore_ico;
            case UK:
                return LottoDrawables.uk_ico;
            case EU:
                return LottoDrawables.euro_ico;
            case AUSTRALIJA:
                return LottoDrawables.australia_ico;
            case CESKA:
                return LottoDrawables.chech_ico;
            case NIGERIJA:
                return LottoDrawables.nigeria_ico;
            // Only OSTALO has no case of its own, so it lands here and gets the empty placeholder
            // from the common UI resources.
            default:
                return com.cydedor.commonui.DrawableResources.ic_empty_payment_holder;
        }
    }

}
