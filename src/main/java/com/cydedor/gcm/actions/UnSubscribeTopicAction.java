/*
 * Unsubscribes the stored messaging token from the single topic given at construction.
 * performAction records the topic as a pending unsubscription and runs the unsubscribe call on a
 * background thread. Only after that call completes is the topic passed to the delete-or-update
 * call. Results and final errors are logged on the main thread.
 */
package com.cydedor.gcm.actions;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cydedor.MozzartApplication;
import com.cydedor.database.DBHelper;
import com.cydedor.util.CrashlyticsWrapper;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnSubscribeTopicAction extends AbstractFCMAction {

	@Inject
	DBHelper dbHelper;
	private final String topic;

	public UnSubscribeTopicAction(Context context, String topic) {
		super(context);

		this.topic = topic;

		MozzartApplication app = (MozzartApplication) context.getApplicationContext();
		app.getApplicationComponent().inject(this);
	}

	public void performAction() {
		dbHelper.insertOrUpdatePendingTopic("PENDING_UNSUBSCRIBE", topic);

		createActionObservable()
				.doOnCompleted(() -> dbHelper.deleteOrUpdatePendingTopic(topic))
				.retry(3)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(result -> {
					CrashlyticsWrapper.logMessage("UnSubscribe-ovan na topik");
				}, CrashlyticsWrapper::logException);
	}

	private Observable<Boolean> createActionObservable() {
		return Observable.create(new Observable.OnSubscribe<Boolean>() {
			@Override
			public void call(Subscriber<? super Boolean> subscriber) {
				try {
					String token = sharedPreferences.getString("user_gcm_token", null);
					if(TextUtils.isEmpty(token)) {
						throw new IOException("Missing token");
					}

					if(TextUtils.isEmpty(topic)) {
						throw new IOException("Missing topic id");
					}

					pubSub.unsubscribe(token, "/topics/" + topic);
					subscriber.onNext(true);
					subscriber.onCompleted();
					Log.d("UNSUBSCRIBE", topic);
				} catch(IOException e) {
					e.printStackTrace();
					subscriber.onError(e);
				}
			}
		});
	}

}
