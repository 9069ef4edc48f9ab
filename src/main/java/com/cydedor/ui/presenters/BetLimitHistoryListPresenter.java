/*
 * Loads the user's bet-limit history and passes it to an attached View, showing progress while the
 * request runs. The View is attached in onResume and cleared in onPause and onDestroy, and the
 * result callbacks ignore the response once it is gone.
 */
package com.cydedor.ui.presenters;

import com.cydedor.dto.BetLimitResponse;
import com.cydedor.lucky6.ui.features.UserDataFeature;

import java.util.ArrayList;

public class BetLimitHistoryListPresenter {

    private final UserDataFeature feature;
    private View parentView;

    public BetLimitHistoryListPresenter(UserDataFeature feature) {
        this.feature = feature;
    }

    public void onResume(View parent) {
        this.parentView = parent;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }

    /**
     * The view must be attached when this is called, because progress is switched on before
     * subscribing. On error the spinner is hidden but no data is set, so the list keeps its
     * previous contents.
     */
    public void loadHistoryList() {
        parentView.updateProgress(true);
        feature.getBetLimitHistory().subscribe(items -> {
            if (parentView != null) {
                parentView.updateProgress(false);
                parentView.setData(items);
            }
        }, e -> {
            e.printStackTrace();
            if (parentView != null) {
                parentView.updateProgress(false);
            }
        });
    }

    public interface View {
        void updateProgress(boolean b);

        void setData(ArrayList<BetLimitResponse> items);
    }
}
