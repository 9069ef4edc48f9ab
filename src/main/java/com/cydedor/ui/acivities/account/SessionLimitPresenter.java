/*
 * Connects the session-limit screen to the feature. It subscribes to the load and save observables
 * and forwards each result to the view if one is attached. The view reference is set in onResume
 * and cleared in onPause, so results that arrive while the screen is paused are dropped instead of
 * shown. Failures are passed on to BaseSubscriber's onError.
 */
package com.cydedor.ui.acivities.account;

import android.text.TextUtils;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.dto.account.SessionLimitResponse;

import java.util.List;

public class SessionLimitPresenter {

    private final SessionLimitFeature feature;

    private View parentView;

    public interface View {
        void showError(SessionLimitResponse response);

        void showSuccess(SessionLimitResponse response);

        void displayList(List<String> previousLimits);
    }

    public SessionLimitPresenter(SessionLimitFeature feature) {
        this.feature = feature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void loadSessionLimits() {
        feature.loadSessionLimits().subscribe(new BaseSubscriber<List<String>>() {
            @Override
            public void onNext(List<String> previousLimits) {
                if (parentView != null) {
                    parentView.displayList(previousLimits);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    public void saveSessionLimit(String sessionDuration) {
        feature.saveSessionLimit(sessionDuration).subscribe(new BaseSubscriber<SessionLimitResponse>() {
            @Override
            public void onNext(SessionLimitResponse sessionLimitResponse) {
                if (parentView != null) {
                    // A status of "DENIED" shows an error card, any other non-empty status shows a
                    // success card, and a null or empty status shows nothing. For example, "OK"
                    // gives success and "" gives no card. Calling equals on the constant first
                    // keeps a null status from throwing.
                    if ("DENIED".equals(sessionLimitResponse.getStatus())) {
                        parentView.showError(sessionLimitResponse);
                    } else if (!TextUtils.isEmpty(sessionLimitResponse.getStatus())) {
                        parentView.showSuccess(sessionLimitResponse);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
