/*
 * Lists country and region constants and turns each into a display label with toString(Context),
 * which reads a string resource from the given Context. If the constant has no mapped resource, or
 * the lookup throws, the method falls back to the constant's name with underscores turned into
 * spaces.
 */
package com.cydedor.util;

import android.content.Context;
import android.util.Log;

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
    /**
     * Sport has no case in toString(Context), so it always gets the fallback label "Sport".
     */
    Sport;

    /**
     * This is an overload that takes a Context, not an override of Object.toString(), so string
     * concatenation still shows the plain constant name.
     */
    public String toString(Context context) {
        try {
            switch (this) {
                case AUSTRIJA:
                    return context.getString(R.string.austria);
                case FRANCUSKA:
                    return context.getString(R.string.france);
                case GRČKA:
                    return context.getString(R.string.greece);
                case USA:
                    return context.getString(R.string.usa);
                case BELGIJA:
                    return context.getString(R.string.belgium);
                case ITALIJA:
                    return context.getString(R.string.italy);
                case FINSKA:
                    return context.getString(R.string.finland);
                case HONG_KONG:
                    return context.getString(R.string.hong_cong);
                case LETONIJA:
                    return context.getString(R.string.letony);
                case POLJSKA:
                    return context.getString(R.string.poland);
                case RUMUNIJA:
                    return context.getString(R.string.romania);
                case ŠPANIJA:
                    return context.getString(R.string.spain);
                case IRSKA:
                    return context.getString(R.string.ireland);
                case MAĐARSKA:
                    return context.getString(R.string.hungary);
                case NEMAČKA:
                    return context.getString(R.string.germany);
                case ŠVAJCARSKA:
                    return context.getString(R.string.switzerland);
                case SLOVAČKA:
                    return context.getString(R.string.slovakia);
                case SLOVENIJA:
                    return context.getString(R.string.slovenia);
                case BiH:
                    return context.getString(R.string.bosnia);
                case DANSKA:
                    return context.getString(R.string.denmark);
                case KANADA:
                    return context.getString(R.string.canada);
                case SINGAPUR:
                    return context.getString(R.string.singapore);
                case UK:
                    return context.getString(R.string.uk);
                case EU:
                    return context.getString(R.string.eu);
                case AUSTRALIJA:
                    return context.getString(R.string.australija);
                // Only Sport reaches this branch; it leaves the switch and uses the name-based
                // fallback below.
                default:
                    break;
            }
        } catch (Exception e)
        {
            // Any exception from a resource lookup is logged with the constant's name and then
            // swallowed, so the caller still receives the fallback label.
            Log.i(Country.class.getSimpleName(), "Error on getting country resource: " + this.name());
            e.printStackTrace();
        }
        // Fallback label: HONG_KONG becomes "HONG KONG" and UK stays "UK"; the "_" pattern has no
        // regex metacharacters, so it matches literally.
        return name().replaceAll("_", " ");
    }


}
