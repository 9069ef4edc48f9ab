/*
 * Loads the full list of lotto results behind a progress indicator. A view is attached in onResume
 * and released in onPause and onDestroy.
 */
package com.cydedor.ui.presenters;

import com.cydedor.ui.adapters.models.LottoResultItem;
import com.cydedor.ui.features.LottoResultsFeature;

import java.util.List;

public class LottoResultsPresenter {

    public interface View {
        void updateProgress(boolean visible);
        void presentItems(List<LottoResultItem> mItems);
    }

    private View parentView;

    private LottoResultsFeature feature;

    public LottoResultsPresenter(LottoResultsFeature feature) {
        this.feature = feature;
    }

    public void onResume(View view) {
        parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    /**
     * Shows progress only if a view is attached when the load starts. The indicator is hidden
     * after both success and failure, but only while a view is still attached, and failures are
     * printed.
     */
    public void getContent() {

        if (parentView != null) {
            parentView.updateProgress(true);
        }

        feature.getResults()
                .subscribe(items -> {
                    if (parentView != null) {
                        parentView.updateProgress(false);
                        parentView.presentItems(items);
                    }
                }, error -> {
                    error.printStackTrace();
                    if (parentView != null) {
                        parentView.updateProgress(false);
                    }
                });
    }
}
