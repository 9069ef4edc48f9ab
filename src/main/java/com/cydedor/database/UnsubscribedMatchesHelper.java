/*
 * Tracks ids of matches whose push updates the user turned off, keeping an in-memory set alongside
 * a DBHelper table and toggling each match's topic subscription through SubscriptionHelper. Each
 * toggle also logs an analytics event.
 */
package com.cydedor.database;

import android.content.Context;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.MozzartApplication;
import com.cydedor.gcm.helper.MatchTopicsHelper;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.HashSet;

import javax.inject.Inject;

public class UnsubscribedMatchesHelper {
    Context context;
    @Inject
    DBHelper dbHelper;
    @Inject
    Config config;

    /**
     * Starts empty and is replaced whole by retrieveUnsubscribedMatches, so a reference taken from
     * the getter before that finishes still points at the old set.
     */
    HashSet<Integer> unsubscribedMatches;

    public HashSet<Integer> getUnsubscribedMatches() {
        return unsubscribedMatches;
    }

    public UnsubscribedMatchesHelper(Context context) {
        this.context = context;
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        unsubscribedMatches = new HashSet<>();
    }

    /**
     * The maintenance call runs before the read, both on a background thread; the method returns
     * before either finishes.
     */
    public void retrieveUnsubscribedMatches() {
        try {
            new Thread(() -> {
                try {
                    dbHelper.unsubscribedMatchesMaintenence();
                    unsubscribedMatches = dbHelper.retrieveAllUnsubscribedMatches();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsWrapper.logException(e);
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }


    /**
     * The database insert and the set add sit outside the try, so their exceptions reach the
     * caller. Only a failed unsubscribe is logged, and the event is logged either way.
     */
    public void insertMatch(int matchId) {
        dbHelper.insertUnsubscribedMatch(matchId);
        unsubscribedMatches.add(matchId);
        try {
            SubscriptionHelper.unsubscribeFromMatch(String.valueOf(matchId), context);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        CustomEvent event = new CustomEvent("Unsubscribed match from ticket");
        AnswersWrapper.logCustom(event);
    }

    public void deleteUnsubscribedMatch(int matchId) {
        dbHelper.deleteMatchFromUnsubscribed(matchId);
        // matchId is boxed to Integer here, so remove deletes by value.
        unsubscribedMatches.remove(matchId);
        MatchTopicsHelper matchTopicsHelper = new MatchTopicsHelper(config);
        try {
        SubscriptionHelper.subscribeOnMatch(matchTopicsHelper.createMatchTopics(String.valueOf(matchId)), context);} catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
        CustomEvent event = new CustomEvent("Subscribed on match from ticket");
        AnswersWrapper.logCustom(event);
    }
}
