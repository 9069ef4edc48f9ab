/*
 * SQL text for the favourite competitions schema and its queries, built from DBContract column
 * names so that table and queries use the same names.
 */
package com.cydedor.database;

/**
 * This is the util class to specify all the SQL statements for relational database.
 */
public final class DatabaseQueryUtil {

    //Favourite Competitions
    protected static final String SQL_CREATE_FAVOURITE_COMPETITIONS = "CREATE TABLE favourite_competition" +
            " (_id INTEGER PRIMARY KEY, competition_name TEXT UNIQUE, " +
            DBContract.FavouriteCompetitionEntry.COMPETITION_PRIORITY + " INTEGER, " +
            DBContract.FavouriteCompetitionEntry.FAVOURITE_COMPETITION + " BOOLEAN )";

    /**
     * LEFT JOIN keeps competitions without favourite matches: such a competition gives one row
     * with a NULL match, while a competition with three matches gives three rows.
     */
    protected static final String SQL_RETRIEVE_ALL_FAVOURITE_COMPETITIONS_AND_MATCHES = "SELECT favourite_competition.competition_name," +
            " favourite_competition." + DBContract.FavouriteCompetitionEntry.COMPETITION_PRIORITY +
            ", favourite_match.match, favourite_competition." + DBContract.FavouriteCompetitionEntry.FAVOURITE_COMPETITION +
            " FROM favourite_competition LEFT JOIN favourite_match ON" +
            " favourite_competition.competition_name = favourite_match.competition_name";

    /**
     * Yields the lowest stored priority under the alias priority; on an empty table SQL MIN
     * returns NULL.
     */
    protected static final String SQL_CALCULATE_MAX_PRIORITY = "SELECT MIN(" + DBContract.FavouriteCompetitionEntry.COMPETITION_PRIORITY +
            ") as priority FROM favourite_competition";

    /**
     * Deletes competitions whose favourite flag is 0 and that have no row left in favourite_match.
     */
    protected static final String DELETE_EMPTY_NON_FAVORITE_LEAGUES = "DELETE FROM favourite_competition WHERE " +
            DBContract.FavouriteCompetitionEntry.FAVOURITE_COMPETITION + " = 0 AND " +
            "competition_name NOT IN (SELECT competition_name FROM favourite_match )";
}
