/*
 * Loads draw result entries and hands them to a view attached between onResume and onPause. On
 * success the view stops its progress indicator and shows the list. On error the stack trace is
 * printed and progress stops. Results arriving while no view is attached are dropped, and
 * onDestroy does nothing.
 */
package com.cydedor.greektombo.ui.presenters;

import com.cydedor.greektombo.ui.features.DrawResultsFeature;
import com.cydedor.greektombo.ui.model.DrawResultItem;

import java.util.ArrayList;

public class DrawResultsPresenter{

    private View parent;
    private DrawResultsFeature feature;

    public DrawResultsPresenter(DrawResultsFeature feature) {
        this.feature = feature;
    }

    public void onResume(View parent) {
        this.parent = parent;
    }

    public void onPause() {
        this.parent = null;
    }

    public void onDestroy() {
    }

    public void loadDrawResults() {
        feature.getResults().subscribe(drawResultItems -> {
            if(parent != null) {
                parent.updateProgress(false);
                parent.showResults(drawResultItems);
            }
        }, e -> {
            e.printStackTrace();

            if(parent != null)
                parent.updateProgress(false);
        });
    }

    public interface View {

        void showResults(ArrayList<DrawResultItem> drawResultItems);

        void updateProgress(boolean inProgress);
    }
}
