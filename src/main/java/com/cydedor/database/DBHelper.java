/*
 * Stores the app's local data in SQLite: placed tickets, fast tickets, loto number combos,
 * favourite results, unsubscribed matches and tickets, pending notification topics with a request
 * counter, and favourite competitions with their matches. Domain objects are kept as JSON text
 * produced by the shared writer and are parsed back with the shared mapper, so a stored row can
 * only be read if its JSON still maps onto the current class. Competitions and their matches are
 * joined by a composite key built as sportId + "#" + name, and the reader splits that key apart
 * again. Maintenance methods prune rows by age. Ticket maintenance also unsubscribes each expired
 * sport ticket's matches through SubscriptionHelper, which is why the helper keeps a Context.
 */
package com.cydedor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.sportpayin.FastTicket;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.sport.Competition;
import com.cydedor.sportresults.adapters.SportResultItem;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.LotoGameId;
import com.cydedor.util.Sport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Held only so ticket maintenance can pass it to SubscriptionHelper.unsubscribeFromMatch.
	 */
	private Context context;
	/**
	 * Every data, match and combo column is written with this pretty-printing writer and read back
	 * with om below, so the two must stay compatible.
	 */
	ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
	ObjectMapper om = new ObjectMapper();

	public DBHelper(Context context) {
		// Raising the version number makes SQLiteOpenHelper call onUpgrade with the old number the
		// next time the database is opened.
		super(context, "Mozzart.db", null, 7);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// ticket_id is UNIQUE, so a second insert with the same id is rejected, and
		// SQLiteDatabase.insert reports that by returning -1 rather than throwing; type 1 marks
		// sport tickets and type 2 marks loto tickets.
		db.execSQL("CREATE TABLE tickets (_id INTEGER PRIMARY KEY, ticket_id TEXT UNIQUE, time REAL, type INTEGER, status BOOLEAN,data TEXT )");
		db.execSQL("CREATE TABLE fast_tickets (_id INTEGER PRIMARY KEY, ticket_id TEXT UNIQUE, data BLOB )");
		db.execSQL("CREATE TABLE loto_favourites (_id INTEGER PRIMARY KEY, loto_game_id INTEGER UNIQUE, data TEXT )");
		// result_game_id has no UNIQUE constraint; toggleFavoriteResult keeps at most one row per
		// game by checking before it inserts.
		db.execSQL("CREATE TABLE result_favourites (_id INTEGER PRIMARY KEY, result_game_id INTEGER, priority INTEGER,result_game_time INTEGER, data TEXT )");
		db.execSQL("CREATE TABLE unsubscribed_match (_id INTEGER PRIMARY KEY, match_id INTEGER, time INTEGER)");
		db.execSQL("CREATE TABLE unsubscribed_ticket (_id INTEGER PRIMARY KEY, ticket_id INTEGER, time INTEGER)");
		db.execSQL("CREATE TABLE pending_topics (_id INTEGER PRIMARY KEY, state TEXT, topic TEXT UNIQUE, queue_number INTEGER, time TEXT )");
		// favourite_match below declares a foreign key on this table's competition_name column,
		// using the same "sportId#name" key format.
		db.execSQL(DatabaseQueryUtil.SQL_CREATE_FAVOURITE_COMPETITIONS);
		db.execSQL("CREATE TABLE favourite_match (_id INTEGER PRIMARY KEY, competition_name TEXT, match_id INTEGER UNIQUE, match TEXT, match_start_time INTEGER,  FOREIGN KEY(competition_name) REFERENCES favourite_competition(competition_name))");
	}

	/**
	 * Each case creates or clears what the following schema version introduced, so an old database
	 * is brought up to version 7 one step at a time.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// cases fall through so every later upgrade step runs as well
		switch (oldVersion) {
			// Worked example: upgrading from 4 runs case 4 (creates the competition and match
			// tables and drops favouriteMatches), then case 5 (clears three tables), then case 6
			// (clears fast tickets again).
			case 1:
				db.execSQL("CREATE TABLE result_favourites (_id INTEGER PRIMARY KEY, result_game_id INTEGER, priority INTEGER,result_game_time INTEGER, data TEXT )");
			case 2:
				db.execSQL("CREATE TABLE unsubscribed_match (_id INTEGER PRIMARY KEY, match_id INTEGER, time INTEGER)");
				db.execSQL("CREATE TABLE unsubscribed_ticket (_id INTEGER PRIMARY KEY, ticket_id INTEGER, time INTEGER)");
				db.execSQL("CREATE TABLE pending_topics (_id INTEGER PRIMARY KEY, state TEXT, topic TEXT UNIQUE, queue_number INTEGER, time TEXT )");
			case 3:
				db.execSQL("DELETE FROM fast_tickets");
			case 4:
				db.execSQL(DatabaseQueryUtil.SQL_CREATE_FAVOURITE_COMPETITIONS);
				db.execSQL("CREATE TABLE favourite_match (_id INTEGER PRIMARY KEY, competition_name TEXT, match_id INTEGER UNIQUE, match TEXT, match_start_time INTEGER,  FOREIGN KEY(competition_name) REFERENCES favourite_competition(competition_name))");
				db.execSQL("DROP TABLE IF EXISTS favouriteMatches");
			case 5:
				db.execSQL("DELETE FROM fast_tickets");
				db.execSQL("DELETE FROM favourite_match");
				db.execSQL("DELETE FROM loto_favourites");
			case 6:
				db.execSQL("DELETE FROM fast_tickets");
			// Version 7 and any unlisted old version need no changes.
			default: break;
		}
	}

	/**
	 * Writes into the tickets table, not into favourite_match. Type 1 serialises the sport ticket;
	 * any other type serialises the loto ticket, so type 2 rows are the ones getLotoTickets reads
	 * back. time is compared with epoch milliseconds in databaseMaintenence, so it must be given
	 * in that unit.
	 */
	public void insertFavouriteMatch(String id, long time, boolean status, int type, Ticket ticket, LotoTicket lotoTicket) throws Exception {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("ticket_id", id);
		values.put("time", time);
		values.put("status", status);
		values.put("type", type);
		values.put("data", (type == 1) ? ow.writeValueAsString(ticket) : ow.writeValueAsString(lotoTicket));
		db.insert("tickets", null, values);

	}

	public ArrayList<com.cydedor.backend.domain.interchange.Ticket> getSportTickets() throws IOException {
		ArrayList<Ticket> tickets = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT data FROM tickets WHERE type = ?", new String[] { String.valueOf(1) });

		// The count check comes before moveToFirst because the do-while would otherwise read a row
		// from an empty cursor; a JSON parse failure throws IOException out to the caller.
		if (cursor.getCount() != 0) {
			cursor.moveToFirst();
			do {
				Ticket ticket = om.readValue(cursor.getString(cursor.getColumnIndexOrThrow("data")), Ticket.class);
				tickets.add(ticket);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return tickets;

	}

	public ArrayList<LotoTicket> getLotoTickets() throws IOException {
		ArrayList<LotoTicket> tickets = new ArrayList<>();
		SQLiteDatabase db = this.getReadableDatabase();
		// Same read loop as getSportTickets, but it selects type 2 rows and parses them as
		// LotoTicket.
		Cursor cursor = db.rawQuery("SELECT data FROM tickets WHERE type = ?", new String[] { String.valueOf(2) });

		if (cursor.getCount() != 0) {
			cursor.moveToFirst();
			do {
				LotoTicket ticket = om.readValue(cursor.getString(cursor.getColumnIndexOrThrow("data")), LotoTicket.class);
				tickets.add(ticket);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return tickets;
	}

	/**
	 * Replaces only the JSON data of the row whose ticket_id equals ticket.getId(); time, type and
	 * status stay unchanged. The logged count is 0 when no such row exists.
	 */
	public void updateSportTicket(Ticket ticket) throws Exception {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("data", ow.writeValueAsString(ticket));

		int row = db.update("tickets", values, "ticket_id = ?", new String[] { ticket.getId() });

		Log.d("DB", "Update ticketa: " + row);

	}

	public void deleteTicket(String id) {
		SQLiteDatabase db = this.getWritableDatabase();

		int row = db.delete("tickets", "ticket_id = ?", new String[] { id });

		Log.d("DB", "Delete ticketa: " + row);
	}

	/**
	 * Returns the ids of every ticket stored more than seven days ago and deletes those rows. For
	 * each sport ticket (type 1) it first unsubscribes every row's match that has an id.
	 */
	public ArrayList<String> databaseMaintenence() {
		Calendar c = Calendar.getInstance();
		// 7 days ago
		c.add(Calendar.DAY_OF_YEAR, -7);
		long time = c.getTimeInMillis();
		ArrayList<String> tickets = new ArrayList<>();
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT ticket_id, type, data FROM tickets WHERE time < ?",
				new String[] { time + "" });

		if (cursor.getCount() != 0) {
			cursor.moveToFirst();
			do {
				String id = cursor.getString(cursor.getColumnIndexOrThrow("ticket_id"));

				// A failure while parsing or unsubscribing is logged per ticket, and the id is
				// still added and the row still deleted, so one bad row does not stop the rest.
				try {
					if (cursor.getInt(cursor.getColumnIndexOrThrow("type")) == 1) {
						Ticket ticket = om.readValue(cursor.getString(cursor.getColumnIndexOrThrow("data")), Ticket.class);

						if (ticket != null && ticket.getRows() != null) {

							for (int i = 0; i < ticket.getRows().size(); i++) {

								if (ticket.getRows().get(i) != null && ticket.getRows().get(i).getMatch() != null && ticket.getRows().get(i).getMatch().getId() != null) {
									SubscriptionHelper.unsubscribeFromMatch(String.valueOf(ticket.getRows().get(i).getMatch().getId()), context);
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					CrashlyticsWrapper.logException(e);
				}

				tickets.add(id);
			} while (cursor.moveToNext());
		}

		cursor.close();

		// Uses the same cutoff as the query above, so it removes the same rows whose ids were just
		// collected.
		db.execSQL("DELETE FROM tickets WHERE time < ?", new String[] { String.valueOf(time) });

		return tickets;
	}

	/**
	 * Same effect as deleteTicket, but without logging the row count.
	 */
	public void removeTicket(String tid) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DELETE FROM tickets WHERE ticket_id = ? ", new String[] { tid });
	}

	/**
	 * ticket_id is UNIQUE here, so inserting an id that is already stored leaves the existing row
	 * unchanged.
	 */
	public void insertFastTicket(String id, com.cydedor.backend.domain.interchange.sportpayin.FastTicket ticket) throws Exception {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("ticket_id", id);
		values.put("data", ow.writeValueAsString(ticket));
		db.insert("fast_tickets", null, values);
	}

	public void removeFastTicket(String id) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("DELETE FROM fast_tickets WHERE ticket_id = ?", new String[] { id });
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	/**
	 * Returns every stored fast ticket. If one row fails to parse, the exception ends the loop and
	 * only the tickets read before it are returned.
	 */
	public ArrayList<com.cydedor.backend.domain.interchange.sportpayin.FastTicket> getAllTickets() {
		ArrayList<com.cydedor.backend.domain.interchange.sportpayin.FastTicket> tickets = new ArrayList<>();
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			Cursor cursor = db.rawQuery("SELECT data FROM fast_tickets", null);
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				do {
					tickets.add(om.readValue(cursor.getString(cursor.getColumnIndexOrThrow("data")),
							com.cydedor.backend.domain.interchange.sportpayin.FastTicket.class));
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
		return tickets;
	}

	/**
	 * Any existing combo for the game is removed first because loto_game_id is UNIQUE. A plain
	 * insert would otherwise be rejected, so each game keeps at most one combo: the latest one.
	 */
	public void insertLotoFavouriteCombo(LotoGameId id, ArrayList<Integer> combo) throws Exception {
		try {
			removeLotoFavourite(id);
		} catch (Exception e) {

		}
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put("loto_game_id", id.getValue());
		values.put("data", ow.writeValueAsString(combo));
		db.insert("loto_favourites", null, values);
	}

	/**
	 * Maps each row's integer id back to a LotoGameId through getById. A parse failure ends the
	 * loop and returns the entries read so far.
	 */
	public HashMap<LotoGameId, ArrayList<Integer>> getAllLotoFavourites() {
		HashMap<LotoGameId, ArrayList<Integer>> data = new HashMap<>();
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT data,loto_game_id FROM loto_favourites", null);
		try {
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				do {
					data.put(LotoGameId.getById(cursor.getInt(cursor.getColumnIndexOrThrow("loto_game_id"))), om.readValue(
							cursor.getString(cursor.getColumnIndexOrThrow("data")), new TypeReference<ArrayList<Integer>>() {
							}));
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
		cursor.close();
		return data;
	}

	public void removeLotoFavourite(LotoGameId id) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			// The Integer array is accepted because execSQL binds arguments as Objects.
			db.execSQL("DELETE FROM loto_favourites WHERE loto_game_id = ?", new Integer[] { id.getValue() });
		} catch (Exception e) {
			CrashlyticsWrapper.logException(e);
			e.printStackTrace();
		}
	}

	/**
	 * Returns the game's stored combo, or an empty list when no row exists or the JSON cannot be
	 * parsed.
	 */
	public ArrayList<Integer> getLotoTicketsById(LotoGameId id) {

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT data FROM loto_favourites WHERE loto_game_id = ?", new String[] { String.valueOf(id.getValue()) });

		try {
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				String columnValue = cursor.getString(cursor.getColumnIndexOrThrow("data"));
				// The cursor is closed before parsing, because this path returns directly and
				// skips the close at the end of the method.
				cursor.close();
				return om.readValue(columnValue, new TypeReference<ArrayList<Integer>>() {
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
		cursor.close();
		return new ArrayList<>();
	}

	/**
	 * Deletes the favourite if one exists for the match number, otherwise inserts it. It returns
	 * true after either change and false only when the result cannot be serialised.
	 */
	public boolean toggleFavoriteResult(SportResult sportResult) {
		SQLiteDatabase db = this.getWritableDatabase();
		boolean ret = false;
		Cursor cursor = db.query("result_favourites", null, "result_game_id=" + sportResult.getMatchNumber(), null, null, null,
				null);

		if (cursor.getCount() > 0) {
			db.delete("result_favourites", "result_game_id=" + sportResult.getMatchNumber(), null);
			ret = true;
		} else {
			try {
				ContentValues cv = new ContentValues();
				cv.put("result_game_id", sportResult.getMatchNumber());
				// Stored in seconds so it can be compared with the seconds-based window in
				// getAllFavouriteResults; for example, a time of 90,000 ms is stored as 90.
				cv.put("result_game_time", sportResult.getTime() / 1000);
				String msg = ow.writeValueAsString(sportResult);
				cv.put("data", msg);
				db.insert("result_favourites", null, cv);
				ret = true;
			} catch (JsonProcessingException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * Returns favourites whose stored game time, in seconds, lies between seven days ago and one
	 * day ahead. Each result is marked as favourite, placed under the FAVORITI sport and given the
	 * row's priority column.
	 */
	public ArrayList<com.cydedor.sportresults.adapters.SportResultItem> getAllFavouriteResults() {
		SQLiteDatabase db = this.getWritableDatabase();

		ArrayList<SportResultItem> sportResultSparseArray = new ArrayList<>();
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DAY_OF_MONTH, 1);
		Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.DAY_OF_MONTH, -7);
		Cursor cursor = db.rawQuery("SELECT * FROM result_favourites " + "WHERE result_game_time" + " BETWEEN " + (cal2.getTimeInMillis() / 1000) + " AND " + (cal.getTimeInMillis() / 1000),
				null);
		while (cursor.moveToNext()) {
			String data = cursor.getString(cursor.getColumnIndex("data"));
			try {
				SportResultItem item = new SportResultItem(om.readValue(data, SportResult.class));
				item.setPriority(cursor.getInt(cursor.getColumnIndex("priority")));
				item.setSport(Sport.FAVORITI);
				item.setIsFavorite(true);
				sportResultSparseArray.add(item);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sportResultSparseArray;
	}

	/**
	 * Stamped with the current epoch milliseconds so unsubscribedMatchesMaintenence can expire it
	 * after seven days. No uniqueness is enforced, so repeated ids produce several rows.
	 */
	public void insertUnsubscribedMatch(int id) {
		try {

			SQLiteDatabase db = this.getWritableDatabase();

			long time = Calendar.getInstance().getTimeInMillis();
			ContentValues values = new ContentValues();

			values.put("match_id", id);
			values.put("time", time);

			db.insert("unsubscribed_match", null, values);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	public void insertUnsubscribedTicket(String id) {
		try {

			SQLiteDatabase db = this.getWritableDatabase();

			long time = Calendar.getInstance().getTimeInMillis();
			ContentValues values = new ContentValues();

			values.put("ticket_id", id);
			values.put("time", time);

			db.insert("unsubscribed_ticket", null, values);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	/**
	 * Collects ids into a set, so duplicate rows for one match appear once.
	 */
	public HashSet<Integer> retrieveAllUnsubscribedMatches() throws Exception {
		HashSet<Integer> matches = new HashSet<>();
		int currentId;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM unsubscribed_match", null);

		if (cursor.getCount() != 0) {
			cursor.moveToFirst();
			do {
				currentId = cursor.getInt(cursor.getColumnIndexOrThrow("match_id"));
				matches.add(currentId);
			} while (cursor.moveToNext());
		}

		cursor.close();

		return matches;
	}

	public HashSet<String> retrieveAllUnsubscribedTickets() throws Exception {
		HashSet<String> tickets = new HashSet<>();
		String currentId;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM unsubscribed_ticket", null);

		if (cursor.getCount() != 0) {
			cursor.moveToFirst();
			do {
				currentId = cursor.getString(cursor.getColumnIndexOrThrow("ticket_id"));
				tickets.add(currentId);
			} while (cursor.moveToNext());
		}

		cursor.close();

		return tickets;

	}

	/**
	 * Removes every row for the id, including duplicates.
	 */
	public void deleteMatchFromUnsubscribed(int matchId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("DELETE FROM unsubscribed_match WHERE match_id = ?", new String[] { String.valueOf(matchId) });
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	public void deleteTicketFromUnsubscribedTickets(String ticketId) {
		try {

			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("DELETE FROM unsubscribed_ticket WHERE ticket_id = ?", new String[] { ticketId });
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	/**
	 * Drops unsubscribed-match rows stamped more than seven days ago; any failure is logged and
	 * ignored.
	 */
	public void unsubscribedMatchesMaintenence() {
		try {
			Calendar c = Calendar.getInstance();
			// 7 days ago
			c.add(Calendar.DAY_OF_YEAR, -7);
			long time = c.getTimeInMillis();

			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("DELETE FROM unsubscribed_match WHERE time < ?", new String[] { String.valueOf(time) });
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	/**
	 * Same seven-day expiry, applied to unsubscribed tickets.
	 */
	public void unsubscribedTicketsMaintenence() {
		try {
			Calendar c = Calendar.getInstance();
			// 7 days ago
			c.add(Calendar.DAY_OF_YEAR, -7);
			long time = c.getTimeInMillis();

			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("DELETE FROM unsubscribed_ticket WHERE time < ?", new String[] { String.valueOf(time) });
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	/**
	 * Keeps one row per topic with a request counter. An existing topic takes the new state and
	 * its counter goes up by one; a new topic starts at 1. Example: two calls for the same topic
	 * leave queue_number at 2 and the latest state.
	 */
	public void insertOrUpdatePendingTopic(String state, String topic) {
		try {
			SQLiteDatabase dbReadable = this.getReadableDatabase();
			Cursor cursor = dbReadable.rawQuery("SELECT queue_number FROM pending_topics WHERE topic =?", new String[] { String.valueOf(topic) });
			long time = Calendar.getInstance().getTimeInMillis();
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				int queueNumber = cursor.getInt(cursor.getColumnIndexOrThrow("queue_number"));
				updatePendingTopic(topic, time, state, queueNumber);
			} else {
				insertPendingTopic(topic, time, state);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}

	}

	/**
	 * Writes the new state and time and sets the counter to one more than the value that was read.
	 */
	private void updatePendingTopic(String topic, long time, String state, int queueNumber) throws Exception {
		SQLiteDatabase dbWritable = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("topic", topic);
		contentValues.put("time", time);
		contentValues.put("state", state);
		contentValues.put("queue_number", queueNumber + 1);
		dbWritable.update("pending_topics", contentValues, "topic =? ", new String[] { String.valueOf(topic) });

	}

	/**
	 * CONFLICT_REPLACE relies on topic being UNIQUE: if a row for the topic already exists, it is
	 * replaced with a counter of 1 instead of being rejected.
	 */
	private void insertPendingTopic(String topic, long time, String state) throws Exception {

		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("state", state);
		values.put("topic", topic);
		values.put("time", time);
		values.put("queue_number", 1);

		db.insertWithOnConflict("pending_topics", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * Counts one request back down. A counter above 1 is decremented and keeps its state; a
	 * counter of 1 or less deletes the row. Example: 2 becomes 1, and the next call deletes the
	 * topic. A missing topic is left alone.
	 */
	public void deleteOrUpdatePendingTopic(String topic) {
		try {
			SQLiteDatabase dbReadable = this.getReadableDatabase();
			Cursor cursor = dbReadable.rawQuery("SELECT queue_number FROM pending_topics WHERE topic =?", new String[] { String.valueOf(topic) });
			long time = Calendar.getInstance().getTimeInMillis();
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				int queueNumber = cursor.getInt(cursor.getColumnIndexOrThrow("queue_number"));
				if (queueNumber > 1) {
					updatePendingTopic(topic, time, queueNumber);
				} else {
					deletePendingTopic(topic);
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	/**
	 * This overload leaves state untouched and lowers the counter by one.
	 */
	private void updatePendingTopic(String topic, long time, int queueNumber) throws Exception {
		SQLiteDatabase dbWritable = this.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("topic", topic);
		contentValues.put("time", time);
		contentValues.put("queue_number", queueNumber - 1);
		dbWritable.update("pending_topics", contentValues, "topic =? ", new String[] { String.valueOf(topic) });

	}

	private void deletePendingTopic(String topic) throws Exception {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DELETE FROM pending_topics WHERE topic = ?", new String[] { String.valueOf(topic) });
	}

	/**
	 * Zeroes every counter. Afterwards one deleteOrUpdatePendingTopic call deletes the topic, and
	 * one insertOrUpdatePendingTopic call raises it to 1.
	 */
	public void updateAllPendingTopicsNumber() {
		try {
			SQLiteDatabase dbWritable = this.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("queue_number", 0);
			dbWritable.update("pending_topics", contentValues, null, null);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	public ArrayList<String> getAllUnsubsriptionPending() {
		ArrayList<String> topics = new ArrayList<>();
		try {
			SQLiteDatabase dbReadable = this.getWritableDatabase();
			// The state strings must match exactly what callers pass to
			// insertOrUpdatePendingTopic. SQLite reads the double-quoted value as a string literal
			// only because no column has that name.
			Cursor cursor = dbReadable.rawQuery("SELECT topic FROM pending_topics WHERE state = \"PENDING_UNSUBSCRIBE\"", null);
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				do {
					topics.add(cursor.getString(cursor.getColumnIndexOrThrow("topic")));
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
		return topics;

	}

	/**
	 * Same lookup as getAllUnsubsriptionPending, filtered on the PENDING_SUBSCRIBE state.
	 */
	public ArrayList<String> getAllSubsriptionPending() {
		ArrayList<String> topics = new ArrayList<>();
		try {
			SQLiteDatabase dbReadable = this.getWritableDatabase();
			Cursor cursor = dbReadable.rawQuery("SELECT topic FROM pending_topics WHERE state = \"PENDING_SUBSCRIBE\"", null);
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				do {
					topics.add(cursor.getString(cursor.getColumnIndexOrThrow("topic")));
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
		return topics;
	}

	/**
	 * Expects a topic that starts with "/topics/" and looks up the rest, so "/topics/abc" is
	 * matched against the stored "abc". A shorter or null argument throws inside the try and gives
	 * false, as does any other failure. The result is true only when a matching
	 * unsubscribe-pending row exists.
	 */
	public boolean isTopicInPendingUnsubscribeState(String topic) {
		boolean ret = true;
		try {
			SQLiteDatabase dbReadable = this.getReadableDatabase();
			Cursor cursor = dbReadable
					.rawQuery("SELECT * FROM pending_topics WHERE topic =? AND state = \"PENDING_UNSUBSCRIBE\"",
							new String[] { String.valueOf(topic.substring("/topics/".length())) });
			if (cursor.getCount() == 0) {
				ret = false;
			}
		} catch (Exception e) {
			ret = false;
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
		return ret;
	}

	/**
	 * If the competition row is missing, creates one that is not marked as favourite, using the
	 * match's competition priority and sport id, and then stores the match. The lookup uses the
	 * competition argument, while the match row's key is built from match.getCompetition().
	 */
	public void addMatchToFavourites(Match match, String competition) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM favourite_competition WHERE competition_name = ?",
					new String[] { match.getSportId() + "#" + competition });
			if (cursor.getCount() == 0) {
				ArrayList<Match> matches = new ArrayList<>();
				matches.add(match);
				Competition newCompetition = new Competition(competition, match.getCompetitionPriority());
				newCompetition.addMatch(match);
				newCompetition.setSportId(match.getSportId().intValue());
				newCompetition.setFavouriteCompetition(false);
				addCompetitionToFavourites(newCompetition);
			}
			addOnlyMatchToFavourites(match);
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	/**
	 * CONFLICT_REPLACE on the UNIQUE match_id means re-adding a match overwrites its JSON,
	 * competition key and start time. The start time is later compared with epoch milliseconds.
	 */
	private void addOnlyMatchToFavourites(Match match) throws Exception {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("competition_name", match.getSportId() + "#" + match.getCompetition());
		values.put("match_id", match.getId());
		values.put("match", ow.writeValueAsString(match));
		values.put("match_start_time", match.getStartTime());
		db.insertWithOnConflict("favourite_match", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * Deletes only the match row; its competition row stays until maintenance or
	 * removeCompetitionFromFavourites removes it.
	 */
	public void removeMatchFromFavourites(Match match) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("DELETE FROM favourite_match WHERE match_id = ?", new String[] { String.valueOf(match.getId()) });
	}

	/**
	 * Key and priority columns follow the same "sportId#name" format that
	 * getFavouriteCompetitionsWithMatches splits apart.
	 */
	private void addCompetitionToFavourites(Competition competition) throws Exception {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("competition_name", competition.getSportId() + "#" + competition.getName());
		values.put(DBContract.FavouriteCompetitionEntry.COMPETITION_PRIORITY, competition.getPriority());
		values.put(DBContract.FavouriteCompetitionEntry.FAVOURITE_COMPETITION, competition.isFavouriteCompetition());
		db.insert("favourite_competition", null, values);
	}

	/**
	 * The competition is written first, then each match. The first failure stops the loop, and
	 * matches already written stay stored.
	 */
	public void addCompetitionAndAllMatchesToFavourites(Competition competition) {
		try {
			addCompetitionToFavourites(competition);
			for (Match match : competition.getMatches()) {
				addOnlyMatchToFavourites(match);
			}
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}

	}

	/**
	 * Match rows are deleted before the competition row, so no stored match is left pointing at a
	 * removed competition key.
	 */
	public void removeCompetitionFromFavourites(Competition competition) {
		SQLiteDatabase db = this.getWritableDatabase();
		String name = competition.getSportId() + "#" + competition.getName();
		db.execSQL("DELETE FROM favourite_match WHERE competition_name = ?", new String[] { name });
		db.execSQL("DELETE FROM favourite_competition WHERE competition_name = ?", new String[] { name });
	}

	/**
	 * Builds one Competition per "sportId#name" key. The first row for a key creates the entry,
	 * and later rows reuse it and only add their match. Example: two rows keyed "1#Cup" give one
	 * Competition with sport id 1, name "Cup" and two matches. A row with a null match column adds
	 * none. A parse failure returns the competitions built so far.
	 */
	public HashMap<String, Competition> getFavouriteCompetitionsWithMatches() {
		HashMap<String, Competition> competitions = new HashMap<>();
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(DatabaseQueryUtil.SQL_RETRIEVE_ALL_FAVOURITE_COMPETITIONS_AND_MATCHES, null);
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				do {
					String sportIdAndCompetitionName = cursor.getString(cursor.getColumnIndexOrThrow("competition_name"));
					// Index 0 is parsed as the sport id and index 1 is used as the name.
					String[] competitionNameRaw = sportIdAndCompetitionName.split("#");
					String name = competitionNameRaw[1];
					Competition competition = new Competition(name, cursor.getLong(cursor.getColumnIndexOrThrow(DBContract.FavouriteCompetitionEntry.COMPETITION_PRIORITY)));
					competition.setSportId(Integer.parseInt(competitionNameRaw[0]));
					if (cursor.getInt(cursor.getColumnIndexOrThrow(DBContract.FavouriteCompetitionEntry.FAVOURITE_COMPETITION)) == 0) {
						competition.setFavouriteCompetition(false);
					} else {
						competition.setFavouriteCompetition(true);
					}
					if (competitions.containsKey(sportIdAndCompetitionName)) {
						competition = competitions.get(sportIdAndCompetitionName);
					} else {
						competitions.put(sportIdAndCompetitionName, competition);
					}
					if (cursor.getString(cursor.getColumnIndexOrThrow("match")) != null) {
						competition.addMatch(om.readValue(cursor.getString(cursor.getColumnIndexOrThrow("match")), Match.class));
					}
				} while (cursor.moveToNext());
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
		return competitions;
	}

	/**
	 * Updates only the priority column of the competition identified by its "sportId#name" key.
	 */
	public void updateCompetitionPriority(Competition competition) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(DBContract.FavouriteCompetitionEntry.COMPETITION_PRIORITY, competition.getPriority());
			db.update("favourite_competition", values, "competition_name = ?",
					new String[] { competition.getSportId() + "#" + competition.getName() });
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
	}

	/**
	 * Returns one less than the priority column of the query's single result row, capped at -1.
	 * For example, 5 gives -1 and -3 gives -4. It returns null when the query does not yield
	 * exactly one row or fails.
	 */
	public Long calculateMaxPriority() {
		Long priority = null;
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(DatabaseQueryUtil.SQL_CALCULATE_MAX_PRIORITY, null);
			if (cursor.getCount() == 1) {
				cursor.moveToFirst();
				priority = cursor.getLong(cursor.getColumnIndex("priority")) - 1;
				if (priority > -1) {
					priority = -1L;
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
		return priority;
	}

	/**
	 * Collects the ids of favourite matches whose start time is before now, deletes those rows,
	 * and then runs DELETE_EMPTY_NON_FAVORITE_LEAGUES. The collected ids are returned to the
	 * caller.
	 */
	public ArrayList<String> favouriteMatchesMaintenance() {
		ArrayList<String> favouriteMatchesId = new ArrayList<>();
		try {

			Calendar c = Calendar.getInstance();
			long time = c.getTimeInMillis();

			SQLiteDatabase db = this.getWritableDatabase();

			Cursor cursor = db.rawQuery("SELECT match_id FROM favourite_match WHERE match_start_time < ?",
					new String[] { time + "" });
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();
				do {
					favouriteMatchesId.add(cursor.getString(cursor.getColumnIndexOrThrow("match_id")));
				} while (cursor.moveToNext());
			}

			// Uses the same "now" as the query above, so the deleted rows are the ones whose ids
			// were collected.
			db.execSQL("DELETE FROM favourite_match WHERE match_start_time < ?", new String[] { time + "" });
			db.execSQL(DatabaseQueryUtil.DELETE_EMPTY_NON_FAVORITE_LEAGUES);
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
			CrashlyticsWrapper.logException(e);
		}
		return favouriteMatchesId;
	}
}
