/*
 * Holds the service handles every action subclass uses. The constructor fetches them all from one
 * context, so subclasses can use the protected fields right after calling super.
 */
package com.cydedor.gcm.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AbstractFCMAction {

    protected InstanceID instanceID;
    protected GcmPubSub pubSub;
    protected FirebaseAnalytics firebaseAnalytics;

    /**
     * The subclasses share token state through keys in these default preferences.
     */
    protected SharedPreferences sharedPreferences;

    public AbstractFCMAction(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        instanceID = InstanceID.getInstance(context);
        pubSub = GcmPubSub.getInstance(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
