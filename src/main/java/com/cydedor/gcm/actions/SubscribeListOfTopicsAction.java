/*
 * Subscribes the stored messaging token to each topic in a list. For every topic, performAction
 * first records it as a pending subscription in the database, then starts an independent
 * background chain. The topic is passed to the delete-or-update call only when that chain
 * completes. A failed token or topic check surfaces as an IOException, goes through retry and
 * finally reaches exception logging.
 */
package com.cydedor.gcm.actions;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cydedor.MozzartApplication;
import com.cydedor.database.DBHelper;
import com.cydedor.util.CrashlyticsWrapper;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscribeListOfTopicsAction extends AbstractFCMAction {

	@Inject
	DBHelper dbHelper;
	private final ArrayList<String> topics;

	public SubscribeListOfTopicsAction(Context context, ArrayList<String> topics) {
		super(context);

		this.topics = topics;

		MozzartApplication app = (MozzartApplication) context.getApplicationContext();
		app.getApplicationComponent().inject(this);
	}

	public void performAction() {
		for(int i = 0; i < topics.size(); i++) {
			final String topic = topics.get(i);

			dbHelper.insertOrUpdatePendingTopic("PENDING_SUBSCRIBE", topic);

			createActionObservable(topic)
					.doOnCompleted(() -> dbHelper.deleteOrUpdatePendingTopic(topic))
					.retry(3)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(result -> {
						CrashlyticsWrapper.logMessage("Subscribe-ovan na topik");
					}, CrashlyticsWrapper::logException);
		}
	}

	private Observable<Boolean> createActionObservable(String topic) {
		return Observable.create(new Observable.OnSubscribe<Boolean>() {
			@Override
			public void call(Subscriber<? super Boolean> subscriber) {
				try {
					String token = sharedPreferences.getString("user_gcm_token", null);
					// TextUtils.isEmpty treats null and "" alike, so an unsaved token fails here.
					if(TextUtils.isEmpty(token)) {
						throw new IOException("Missing token");
					}

					if(TextUtils.isEmpty(topic)) {
						throw new IOException("Missing topic id");
					}

					// Chains for several topics run at once on I/O threads and share this one
					// field, so the lock lets one call through at a time.
					synchronized (pubSub) {
						pubSub.subscribe(token, "/topics/" + topic, null);
					}
					Log.d("SUBSCRIBE", topic);

					subscriber.onNext(true);
					subscriber.onCompleted();
				} catch(IOException e) {
					e.printStackTrace();
					subscriber.onError(e);
				}
			}
		});
	}

}
