/*
 * Moves pending topic subscription changes from the database to FCMRegistrationService on a
 * background thread: it updates the pending-topics count, reads the topics waiting for unsubscribe
 * and for subscribe, and sends one service intent for each list.
 */
package com.cydedor.database;

import android.content.Context;
import android.content.Intent;

import com.cydedor.MozzartApplication;
import com.cydedor.gcm.helper.FCMRegistrationService;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;

import javax.inject.Inject;

public class PendingTopicsHelper {
    Context context;
    @Inject
    DBHelper dbHelper;

    public PendingTopicsHelper (Context context) {
        this.context = context;
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    }

    public void finishSubsriptions() {
        try {
            // Exceptions inside the thread are caught and logged there; the outer try covers only
            // creating and starting the thread, and the method returns before the work is done.
            new Thread(() -> {
                try {
                    dbHelper.updateAllPendingTopicsNumber();
                    ArrayList<String> topicsForUnsubscribe = dbHelper.getAllUnsubsriptionPending();
                    ArrayList<String> topicsForSubscribe = dbHelper.getAllSubsriptionPending();
                    // The unsubscribe intent is started before the subscribe one; each carries its
                    // list as a Serializable ArrayList extra under the same TOPIC_LIST key and is
                    // started even when that list is empty.
                    Intent intentUnsubscription = new Intent(context, FCMRegistrationService.class);
                    intentUnsubscription.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_FROM_LIST_OF_TOPICS");
                    intentUnsubscription.putExtra("com.cydedor.extra.TOPIC_LIST", topicsForUnsubscribe);
                    context.startService(intentUnsubscription);
                    Intent intentSubscription = new Intent(context, FCMRegistrationService.class);
                    intentSubscription.setAction("com.cydedor.action.MANUAL_SUBSCRIBE_TO_LIST_OF_TOPICS");
                    intentSubscription.putExtra("com.cydedor.extra.TOPIC_LIST", topicsForSubscribe);
                    context.startService(intentSubscription);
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
}
