/*
 * Holds the SQL text that defines this app's SQLite schema and the templates that prune old rows.
 * WolfgangDatabase runs every CREATE statement here when the file is first created, and again
 * after dropping each table on upgrade. It also fills the DELETE templates in its maintenance
 * method. Each of the nineteen tables has an _id INTEGER PRIMARY KEY and one UNIQUE key column,
 * and most keep their record in a data TEXT column. The table names must match the DROP statements
 * in WolfgangDatabase.onUpgrade, because these CREATE statements lack IF NOT EXISTS and would fail
 * on a table that still exists.
 */
package com.cydedor.data.database;

public interface Table {
    /**
     * Keyed by match_id. sport_id, match_date, competition and start_time sit outside data, where
     * SQL can filter or sort on them.
     */
    public final static String SQL_MATCH_TABLE_CREATE = "CREATE TABLE matches (_id INTEGER PRIMARY KEY, match_id INTEGER UNIQUE,sport_id INTEGER,match_date TEXT, competition TEXT, start_time INTEGER, data TEXT)";

    /**
     * timestamp is the column that SQL_SPORT_RESULTS_MAINTENANCE compares against its cutoff.
     */
    public final static String SQL_SPORT_RESULT_TABLE_CREATE = "CREATE TABLE sport_results (_id INTEGER PRIMARY KEY, sport_result_id INTEGER UNIQUE,sport_id INTEGER,match_date TEXT, competition_id INTEGER, start_time INTEGER, timestamp INTEGER,live TEXT,data TEXT)";

    public final static String SQL_LIMIT_TABLE_CREATE = "CREATE TABLE limits (_id INTEGER PRIMARY KEY, limits_row_number INTEGER UNIQUE, timestamp INTEGER, limits_data TEXT)";

    /**
     * The four ticket tables here and below share one layout, with the text tid as their unique
     * key. Their date column is what the matching maintenance templates compare.
     */
    public final static String SQL_SPORT_TICKETS_TABLE_CREATE = "CREATE TABLE sport_tickets (_id INTEGER PRIMARY KEY, date TEXT,status TEXT,tid TEXT UNIQUE, data TEXT)";

    public final static String SQL_LOTTO_TICKETS_TABLE_CREATE = "CREATE TABLE lotto_tickets (_id INTEGER PRIMARY KEY, date TEXT,status TEXT,tid TEXT UNIQUE, data TEXT)";

    public final static String SQL_SCANNED_SPORT_TICKETS_TABLE_CREATE = "CREATE TABLE scanned_sport_tickets (_id INTEGER PRIMARY KEY, date TEXT,status TEXT,tid TEXT UNIQUE, data TEXT)";

    public final static String SQL_SCANNED_LOTTO_TICKETS_TABLE_CREATE = "CREATE TABLE scanned_lotto_tickets (_id INTEGER PRIMARY KEY, date TEXT,status TEXT,tid TEXT UNIQUE, data TEXT)";

    /**
     * transactions and casino_transactions share one layout keyed by transaction_id, and no
     * maintenance template deletes from them.
     */
    public final static String SQL_TRANSACTIONS_TABLE_CREATE = "CREATE TABLE transactions (_id INTEGER PRIMARY KEY, date TEXT,transaction_id INTEGER UNIQUE, data TEXT)";

    public final static String SQL_CASINO_TRANSACTIONS_TABLE_CREATE = "CREATE TABLE casino_transactions (_id INTEGER PRIMARY KEY, date TEXT,transaction_id INTEGER UNIQUE, data TEXT)";

    public final static String SQL_LOTTO_EVENT_TABLE_CREATE = "CREATE TABLE lotto_events (_id INTEGER PRIMARY KEY, event_id INTEGER UNIQUE,game_id INTEGER,start_time INTEGER, data TEXT)";

    public final static String SQL_OFFER_GROUP_TABLE_CREATE = "CREATE TABLE offer_groupation (_id INTEGER PRIMARY KEY, offer_group_id INTEGER UNIQUE,start_time INTEGER, end_time INTEGER, data TEXT)";

    public final static String SQL_COMPETITION_TABLE_CREATE = "CREATE TABLE competition (_id INTEGER PRIMARY KEY, competition_id INTEGER UNIQUE,sport_id INTEGER,data TEXT)";

    public final static String SQL_DRAFT_TICKET_TABLE_CREATE = "CREATE TABLE draft_ticket (_id INTEGER PRIMARY KEY, draft_ticket_id INTEGER UNIQUE,status INTEGER,data TEXT)";

    /**
     * Unlike most tables, this has no data column and stores only the match_id and when it was
     * added.
     */
    public final static String SQL_LIVE_FAVOURITE_TABLE_CREATE = "CREATE TABLE favourite_live_tickets (_id INTEGER PRIMARY KEY, match_id INTEGER UNIQUE,time_added INTEGER)";

    public final static String SQL_SPORT_FAVOURITE_TABLE_CREATE = "CREATE TABLE favourite_sport_matches (_id INTEGER PRIMARY KEY, match_id INTEGER UNIQUE,match_number INTEGER, start_time INTEGER)";

    /**
     * Because game_id is UNIQUE, a game can have at most one stored combination.
     */
    public final static String SQL_LOTTO_FAVOURITE_TABLE_CREATE = "CREATE TABLE lotto_favourites (_id INTEGER PRIMARY KEY, game_id INTEGER UNIQUE,combination TEXT)";

    /**
     * Keyed by the text code. time_created is the column that SQL_FAST_TICKET_MAINTENANCE
     * compares.
     */
    public final static String SQL_FAST_TICKET_TABLE_CREATE = "CREATE TABLE fast_tickets (_id INTEGER PRIMARY KEY, code TEXT UNIQUE,time_created INTEGER,data TEXT)";

    public  final static String SQL_TOPICS_TABLE_CREATE = "CREATE TABLE topics (_id INTEGER PRIMARY KEY, topic_name TEXT UNIQUE,status TEXT,timestamp INTEGER)";

    /**
     * This ticket table uses id rather than tid as its unique key and adds a type column.
     */
    public final static String SQL_VIRTUAL_TICKETS_CREATE = "CREATE TABLE virtual_tickets (_id INTEGER PRIMARY KEY, date TEXT,status TEXT,type TEXT,id TEXT UNIQUE, data TEXT)";

    /**
     * Each template is filled with String.format, so the %d argument must be an integral type such
     * as long. For example, 5000 gives "DELETE FROM fast_tickets WHERE time_created < 5000", which
     * removes rows whose time_created is below 5000.
     */
    public final static String SQL_FAST_TICKET_MAINTENANCE = "DELETE FROM fast_tickets WHERE time_created < %d";
    public final static String SQL_SPORT_RESULTS_MAINTENANCE = "DELETE FROM sport_results WHERE timestamp < %d";
    /**
     * The ticket templates compare the date column, not a timestamp column.
     */
    public final static String SQL_SPORT_TICKET_MAINTENANCE = "DELETE FROM sport_tickets WHERE date < %d";
    public final static String SQL_LOTTO_TICKET_MAINTENANCE = "DELETE FROM lotto_tickets WHERE date < %d";
    public final static String SQL_SCANNED_SPORT_TICKET_MAINTENANCE = "DELETE FROM scanned_sport_tickets WHERE date < %d";
    public final static String SQL_SCANNED_LOTTO_TICKET_MAINTENANCE = "DELETE FROM scanned_lotto_tickets WHERE date < %d";
    
}
