/*
 * Shows two popups for a time-limited session: a warning five minutes before expiry and a notice
 * at expiry. setTimer stores both deadlines as absolute wall-clock times in preferences. onResume
 * reads them back and posts a delayed callback on the main looper for each deadline still in the
 * future, and onPause removes those callbacks. Each callback writes -1 over its own deadline
 * before opening the dialog, so a later resume does not schedule that popup again.
 */
package com.cydedor.common.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cydedor.common.R;
import com.cydedor.common.screens.dialog.BaseDialogActivity;
import com.cydedor.data.context.ParentContext;
import com.cydedor.data.support.PreferenceWrapper;

public class SessionLimitHandler {

	private static final String SESSION_ABOUT_TO_EXPIRE_POPUP_TIME = "SESSION_ABOUT_TO_EXPIRE_POPUP_TIME";
	private static final String SESSION_IS_OVER_POPUP_TIME = "SESSION_IS_OVER_POPUP_TIME";

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final PreferenceWrapper preferenceWrapper;
	private final Context context;

	public SessionLimitHandler(PreferenceWrapper preferenceWrapper, ParentContext context) {
		this.preferenceWrapper = preferenceWrapper;
		this.context = context.getContext();
	}

	public void onResume() {
		long sessionAboutToExpirePopupTime = preferenceWrapper.getLong(SESSION_ABOUT_TO_EXPIRE_POPUP_TIME);
		long sessionIsOverPopupTime = preferenceWrapper.getLong(SESSION_IS_OVER_POPUP_TIME);

		// Only positive values count as a pending deadline, which excludes the -1 the callbacks
		// write after firing.
		if(sessionIsOverPopupTime > 0) {
			long delay = sessionIsOverPopupTime - System.currentTimeMillis();
			// A deadline that passed while the screen was paused is dropped rather than shown
			// late.
			if(delay > 0) {
				mainHandler.postDelayed(sessionExpiredPopupCallback, delay);
			}
		}

		if(sessionAboutToExpirePopupTime > 0) {
			long delay = sessionAboutToExpirePopupTime - System.currentTimeMillis();
			if(delay > 0) {
				mainHandler.postDelayed(sessionAboutToExpirePopupCallback, delay);
			}
		}
	}

	public void onPause() {
		mainHandler.removeCallbacks(sessionAboutToExpirePopupCallback);
		mainHandler.removeCallbacks(sessionExpiredPopupCallback);
	}

	public void setTimer(long timeoutInMs) {
		// Example: a 30-minute timeout (1,800,000 ms) puts the warning at now + 1,500,000 and
		// expiry at now + 1,800,000; a timeout under five minutes puts the warning in the past, so
		// onResume skips it.
		long sessionAboutToExpirePopupTime = System.currentTimeMillis() + timeoutInMs - (5 * 60 * 1000);
		long sessionIsOverPopupTime = System.currentTimeMillis() + timeoutInMs;

		// A zero or negative timeout leaves any earlier stored deadlines in place.
		if(timeoutInMs > 0) {
			preferenceWrapper.putLong(SESSION_ABOUT_TO_EXPIRE_POPUP_TIME, sessionAboutToExpirePopupTime);
			preferenceWrapper.putLong(SESSION_IS_OVER_POPUP_TIME, sessionIsOverPopupTime);
		}
	}

	/**
	 * Held in fields so onPause can pass the same instances to removeCallbacks.
	 */
	private final Runnable sessionAboutToExpirePopupCallback = new Runnable() {
		@Override
		public void run() {
			// Cleared before launching so the warning is shown once per setTimer call.
			preferenceWrapper.putLong(SESSION_ABOUT_TO_EXPIRE_POPUP_TIME, -1);

			BaseDialogActivity.launch(context, R.string.session_limit_title, R.string.session_expires_in_five);
		}
	};

	private final Runnable sessionExpiredPopupCallback = new Runnable() {
		@Override
		public void run() {
			preferenceWrapper.putLong(SESSION_IS_OVER_POPUP_TIME, -1);

			BaseDialogActivity.launch(context, R.string.session_limit_title, R.string.session_expired);
		}
	};
}
