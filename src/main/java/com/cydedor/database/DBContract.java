/*
 * Column names for the favourite_competition table, used by the SQL in DatabaseQueryUtil.
 */
package com.cydedor.database;

public final class DBContract {

    public static class FavouriteCompetitionEntry{

        public static String COMPETITION_PRIORITY = "competition_priority";
        public static String FAVOURITE_COMPETITION = "favourite_competition";

    }
}
