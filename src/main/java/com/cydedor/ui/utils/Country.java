/*
 * Lists countries and groupings and maps each one to a flag drawable for display. getFlagResource
 * switches on the constant and returns the matching resource id. Adding a constant without adding
 * a matching case here means it gets no flag.
 */
package com.cydedor.ui.utils;

import androidx.annotation.DrawableRes;

import com.cydedor.R;

public enum Country {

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
    OSTALO,
    CESKA,
    NIGERIA;

    /**
     * Returns a resource id, not an image. Every constant except OSTALO has its own case, and the
     * order of the cases does not matter.
     */
    @DrawableRes
    public int getFlagResource() {
        switch (this) {
            case SINGAPUR: return R.drawable.singapore_ico;
            case AUSTRIJA: return R.drawable.austria_ico;
            case FRANCUSKA: return R.drawable.france_ico;
            case GRČKA: return R.drawable.greek_ico;
            case USA: return R.drawable.usa_ico;
            case BELGIJA: return R.drawable.belgia_ico;
            case ITALIJA: return R.drawable.italian_ico;
            case FINSKA: return R.drawable.finland_ico;
            case HONG_KONG: return R.drawable.hongkong_ico;
            case LETONIJA: return R.drawable.latvia_ico;
            case POLJSKA: return R.drawable.poland_ico;
            case RUMUNIJA: return R.drawable.romanian_ico;
            case ŠPANIJA: return R.drawable.spain_ico;
            case IRSKA: return R.drawable.ireland_ico;
            case MAĐARSKA: return R.drawable.hungary_ico;
            case NEMAČKA: return R.drawable.germany_ico;
            case ŠVAJCARSKA: return R.drawable.svajcarska_ico;
            case SLOVAČKA: return R.drawable.slovakia_ico;
            case SLOVENIJA: return R.drawable.slovenia_ico;
            case BiH: return R.drawable.bih_ico;
            case DANSKA: return R.drawable.danska_ico;
            case KANADA: return R.drawable.canada_ico;
            case UK: return R.drawable.uk_ico;
            case EU: return R.drawable.euro_ico;
            case AUSTRALIJA: return R.drawable.australia_ico;

            case CESKA: return R.drawable.chech_ico;

            case NIGERIA: return R.drawable.nigeria;

            // OSTALO has no case and ends up here, as would any new constant without one. It
            // returns a transparent color id in place of a drawable, so the flag spot shows
            // nothing.
            default: return android.R.color.transparent;
        }
    }
}
