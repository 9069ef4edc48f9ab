/*
 * Obtains a messaging token on a background thread and tags the user in analytics with a persisted
 * segment number. It then subscribes the token to a global topic and stores the token in
 * preferences, where the topic actions read it. performAction starts the chain, and
 * createActionObservable fetches the token. The map step subscribes the token to the topic, and
 * saveToken turns the outcome into a boolean.
 */
package com.cydedor.gcm.actions;

import android.content.Context;
import android.util.Log;

import com.cydedor.R;
import com.cydedor.util.CrashlyticsWrapper;

import java.io.IOException;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterFCMTokenAction extends AbstractFCMAction {

	private final String senderID;
	private final String globalTopic;
	private final int MAX_REPEAT_COUNT = 5;

	public RegisterFCMTokenAction(Context context) {
		super(context);

		senderID = context.getString(R.string.gcm_defaultSenderId);
		// For a group id of 7 this yields "7_global", which later gets the "/topics/" prefix.
		globalTopic = context.getResources().getInteger(R.integer.cfr_group_id) + "_global";
	}

	public void performAction() {
		createActionObservable()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
					if(result) {
						CrashlyticsWrapper.logMessage("GCM token sacuvan");
					} else {
						CrashlyticsWrapper.logMessage("GCM token nije sacuvan");
					}
				}, CrashlyticsWrapper::logException);
	}

	private Observable<Boolean> createActionObservable() {
		return Observable
				.create(new Observable.OnSubscribe<String>() {
					@Override
					public void call(Subscriber<? super String> subscriber) {
						try {
							String token = instanceID.getToken(senderID, "GCM", null);

							// -1 marks an unassigned segment. nextInt(100) only yields 0 to 99, so
							// once a value is stored it is kept on later runs.
							int segment = sharedPreferences.getInt("Segment", -1);
							if(segment == -1) {
								segment = new Random().nextInt(100);
								sharedPreferences.edit().putInt("Segment", segment).commit();
							}

							// Firebase analytics user property
							firebaseAnalytics.setUserProperty("market", "srbija");
							firebaseAnalytics.setUserProperty("segment", String.valueOf(segment));


							Log.d("GCM", token);
							Log.d("Segment", String.valueOf(segment));
							subscriber.onNext(token);
							subscriber.onCompleted();
						} catch(IOException e) {
							e.printStackTrace();
							CrashlyticsWrapper.logException(e);
							subscriber.onError(e);
						}
					}
				})
				.retry(MAX_REPEAT_COUNT)
				.map(token -> {
					try {
						subscribeToTopic(globalTopic, token);
					} catch(IOException e) {
						e.printStackTrace();
						// A null token makes saveToken return false, so the result handler logs
						// the not-saved message.
						token = null;
					}
					return token;
				})
				.flatMap(token -> Observable.just(saveToken(token)));
	}

	private boolean saveToken(String token) {
		if(token == null) {
			return false;
		} else {
			sharedPreferences.edit().putBoolean("sentTokenToServer", true).apply();
			sharedPreferences.edit().putString("user_gcm_token", token).apply();
		}
		return true;
	}

	private Boolean subscribeToTopic(String topic, String token) throws IOException {
		pubSub.subscribe(token, "/topics/" + topic, null);
		return true;
	}

}
