/*
 * Loads Lucky 6 results through the results feature and passes either the list or the error
 * message to an attached View. onResume attaches the view, while onPause and onDestroy both detach
 * it; each loadResults callback checks for a view first.
 */
package com.cydedor.lucky6.ui.presenters;

import com.cydedor.lucky6.ui.adapters.models.results.ResultsItem;
import com.cydedor.lucky6.ui.features.Lucky6ResultsFeature;

import java.util.List;

public class Lucky6ResultsPresenter {

    private final Lucky6ResultsFeature lucky6Feature;
	private View parentView;

    public Lucky6ResultsPresenter(Lucky6ResultsFeature lucky6Feature) {
        this.lucky6Feature = lucky6Feature;
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy() {
        this.parentView = null;
    }
	/**
	 * isReset is passed straight to the feature. The subscription is not kept, so a late result is
	 * dropped by the null check rather than cancelled.
	 */
	public void loadResults(boolean isReset) {
        lucky6Feature.getResults(isReset)
			.subscribe(result -> {
            	if (parentView != null) {
                	parentView.showResults(result);
				}
			}, error-> {
                error.printStackTrace();
                if (parentView != null) {
                    parentView.showError(error.getMessage());
                }
            });
	}

    public interface View {

        void showResults(List<ResultsItem> tickets);

        void showError(String error);
    }
}
