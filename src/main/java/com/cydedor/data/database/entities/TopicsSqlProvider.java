/*
 * Tracks notification topics by name in the topics table, each with a SUBSCRIBED or UNSUBSCRIBED
 * status and a write timestamp. Writes go through convertFromEntity, which stamps the current
 * time. update matches on topic_name, and upsert inserts only when no row matched. The topics for
 * a match are the five event prefixes joined to the match id by a dash. topicStartsWithSubscribed
 * reads their current state. toggleNotificationForMatch moves them to the opposite status, creates
 * any that are missing, and returns the topics it wrote.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.cydedor.dto.Topic;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class TopicsSqlProvider extends EntitySqlProvider<Topic> {

    public static final String TABLE_NAME = "topics";
    private static final String TOPIC_NAME = "topic_name";
    private static final String STATUS = "status";
    private static final String TIMESTAMP = "timestamp";
    /**
     * The event kinds that make up a match's topics; each becomes prefix-matchId.
     */
    private static final String[] prefixes = new String[] { "goalEvent",  "matchStartEvent",  "matchEndEvent", "periodEndEvent", "redCardEvent" };

    private SQLiteDatabase database;

    @Inject
    public TopicsSqlProvider(SQLiteDatabase database) {
        this.database = database;
    }

    public void upsert(Topic topic){
        if(update(topic) == 0){
            insert(topic);
        }
    }

    /**
     * Never returns null. The topic defaults to SUBSCRIBED, and only a stored row for the name
     * replaces that status, so unknown and null names read as subscribed.
     */
    public Topic contains(String name) {
        Topic topic = new Topic();
        topic.setTopicName(name);
        topic.setStatus("SUBSCRIBED");
        if (name != null) {
            Cursor cursor = database.query(TABLE_NAME, null, TOPIC_NAME + "=?", new String[] { name }, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    try {
                        cursor.moveToFirst();
                        topic.setStatus(cursor.getString(cursor.getColumnIndex(STATUS)));
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
        return topic;
    }

    public void remove(String topicId) {
        database.delete(TABLE_NAME, TOPIC_NAME + "=?", new String[] { topicId });
    }

    /**
     * Names are collected before the table is emptied, so the list holds the topics that were
     * removed.
     */
    public ArrayList<String> removeAll() {
        ArrayList<String> topics = new ArrayList<>();
        Cursor cursor = database.query(TABLE_NAME, null, null,null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    topics.add(cursor.getString(cursor.getColumnIndex(TOPIC_NAME)));
                }
            } finally {
                cursor.close();
            }
        }
        database.delete(TABLE_NAME, null, null);
        return topics;
    }

    /**
     * Example: with nothing stored for match 7, topicStartsWithSubscribed returns true, so
     * newStatus is UNSUBSCRIBED and all five topics are inserted with it. A second call finds them
     * all UNSUBSCRIBED, picks SUBSCRIBED and updates the five rows. A null matchId returns an
     * empty list.
     */
    public ArrayList<Topic> toggleNotificationForMatch(String matchId) {
        ArrayList<Topic> topics = new ArrayList();
        boolean result = topicStartsWithSubscribed(matchId);
        String newStatus = result?"UNSUBSCRIBED":"SUBSCRIBED";
        if(matchId != null){
            SparseArray<Topic> topicsToUpdate = new SparseArray<>();
            Cursor cursor = null;
            try {
                // Matches names ending in "-" plus matchId, so "23" does not match
                // "goalEvent-123".
                cursor = database.query(TABLE_NAME, null, TOPIC_NAME + " LIKE ?", new String[] { "%-" + matchId }, null, null, null);
                if(cursor != null) {
                    if(cursor.getCount() > 0){
                        while(cursor.moveToNext()){
                            // Only rows not already at newStatus are collected. They are keyed by
                            // _id, so each row appears once.
                            if(!cursor.getString(cursor.getColumnIndex(STATUS)).equals(newStatus)){
                                Topic topic = new Topic();
                                topic.setStatus(newStatus);
                                topic.setTopicName(cursor.getString(cursor.getColumnIndex(TOPIC_NAME)));
                                topicsToUpdate.put(cursor.getInt(cursor.getColumnIndex("_id")), topic);
                            }
                        }
                    }
                }
            } catch(Exception e){
                e.printStackTrace();
            } finally {
                if(cursor != null) cursor.close();
            }

            // Each collected topic is updated by name and added to the returned list.
            for(int i=0;i<topicsToUpdate.size();i++){
                update(topicsToUpdate.get(topicsToUpdate.keyAt(i)));
                topics.add(topicsToUpdate.get(topicsToUpdate.keyAt(i)));
            }

            // insert the event topics for the match that are not stored yet
            for(String prefix : prefixes){
                Topic topic = new Topic();
                topic.setStatus(newStatus);
                topic.setTopicName(prefix+"-"+matchId);
                boolean exists = false;
                topicsearch:
                for(int i=0;i<topicsToUpdate.size();i++){
                    // A prefix counts as existing only if its row was collected for change. A
                    // stored row that already held newStatus is therefore passed to insert as
                    // well, and is also returned.
                    if(topicsToUpdate.get(topicsToUpdate.keyAt(i)).getTopicName().equals(topic.getTopicName())){
                        exists = true;
                        break topicsearch;
                    }
                }
                if(!exists){
                    insert(topic);
                    topics.add(topic);
                }
            }
        }

        return topics;
    }

    /**
     * Returns true if any matching row is not UNSUBSCRIBED and false when all of them are. Also
     * returns false for a null id or a query error.
     */
    public boolean topicStartsWithSubscribed(String matchId) {
        if(matchId != null){
            Cursor cursor = null;
            try {
                cursor = database.query(TABLE_NAME, null, TOPIC_NAME + " LIKE ?", new String[] { "%-" + matchId }, null, null, null);
                if(cursor != null) {
                    if(cursor.getCount() > 0){
                        while(cursor.moveToNext()){
                            if(!cursor.getString(cursor.getColumnIndex(STATUS)).equals("UNSUBSCRIBED")){
                                return true;
                            }
                        }
                        return false;
                    }
                }
                // no stored topics counts as subscribed
                return true;
            } catch(Exception e){
                e.printStackTrace();
            } finally {
                if(cursor != null) cursor.close();
            }
        }
        return false;
    }

    @Override
    public ContentValues convertFromEntity(Topic object) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(TOPIC_NAME, object.getTopicName());
        contentValues.put(STATUS, object.getStatus());
        // Every insert or update refreshes this to the current time in milliseconds.
        contentValues.put(TIMESTAMP, Calendar.getInstance().getTimeInMillis());
        return contentValues;
    }

    @Override
    public long insert(Topic object) {
        ContentValues values = convertFromEntity(object);
        // CONFLICT_REPLACE makes a clashing row be overwritten instead of failing the insert.
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(Topic[] objects) {
        database.beginTransaction();
        try {
            for(Topic object : objects){
                upsert(object);
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return false;
    }

    @Override
    public int update(Topic object) {
        // Matches by topic_name and returns the number of rows changed; 0 tells upsert to insert.
        ContentValues values = convertFromEntity(object);
        return database.update(TABLE_NAME, values, TOPIC_NAME + "=?", new String[] { object.getTopicName() });
    }

}
