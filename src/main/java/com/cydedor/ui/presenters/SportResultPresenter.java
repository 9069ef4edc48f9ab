/*
 * Fetches sport results for the search text, the live, last and favourite flags, the sport ids and
 * the date, and hands each emitted wrapper to the attached view. The view is attached on resume
 * and cleared on destroy. With no pause handling, results keep reaching the view while the screen
 * is paused.
 */
package com.cydedor.ui.presenters;

import com.cydedor.data.support.Dump;
import com.cydedor.ui.adapters.models.SportResultWrapper;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.SportResultFeature;

import java.util.ArrayList;

public class SportResultPresenter {

    public interface View {

        void updateView(SportResultWrapper results);
    }

    private View view;
    private SportResultFeature feature;

    public void onResume(View view) {
        this.view = view;
    }

    public void onDestroy() {
        this.view = null;
    }

    public SportResultPresenter(SportResultFeature feature) {
        this.feature = feature;
    }

    public void loadSportResults(String textContent, boolean isLive, boolean isLast, ArrayList<Long> sportIds,
                                 boolean isFavorite, String date) {
        // The feature takes its arguments in a different order from this method: isLive and isLast
        // come before textContent.
        this.feature.loadSportResults(isLive, isLast, textContent, sportIds, isFavorite, date)
                .subscribe(new DefaultSubscriber<SportResultWrapper>() {
                    @Override
                    public void onNext(SportResultWrapper sportResultWrapper) {
                        super.onNext(sportResultWrapper);
                        Dump.info("onNext called in loadSportResult");
                        // view is null before onResume and after onDestroy, so skip the update then.
                        View currentView = view;
                        if (currentView != null) {
                            currentView.updateView(sportResultWrapper);
                        }
                    }
                });
    }
}
