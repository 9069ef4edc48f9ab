/*
 * Loads draw results for the game currently held by ticketFeature and hands them to the view
 * attached between onResume and onPause.
 */
package com.cydedor.ui.presenters;

import com.cydedor.ui.adapters.models.LottoResultItem;
import com.cydedor.ui.features.LottoResultsFeature;
import com.cydedor.ui.features.LottoTicketFeature;

import java.util.List;

public class LottoResultFragmentPresenter {

    public interface View {
        void presentResults(List<LottoResultItem> mCategories);
    }

    private LottoResultsFeature resultsFeature;

    private LottoTicketFeature ticketFeature;

    private View parentView;

    public LottoResultFragmentPresenter(LottoResultsFeature resultsFeature, LottoTicketFeature ticketFeature) {
        this.resultsFeature = resultsFeature;
        this.ticketFeature = ticketFeature;
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    /**
     * Does nothing until ticketFeature has an offer. The request uses the offer's game id, the
     * current draw's game id and the offer's total ball count.
     */
    public void loadResults() {
        if (ticketFeature.getOfferForCurrentGame() != null) {
            // Stays 0 when no draw is set, and the request still goes out with that value.
            int gameId = 0;
            if (ticketFeature.getGame() != null) {
                gameId = ticketFeature.getGame().getGameId();
            }
            // The result callback checks parentView, so results arriving after
            // onPause are not presented to a detached view.
            resultsFeature.getResults(ticketFeature.getOfferForCurrentGame().getGameId(), gameId, ticketFeature.getOfferForCurrentGame().getBallsTotalNumber())
                    .subscribe(results -> {
                        if (parentView != null) {
                            parentView.presentResults(results);
                        }
                    }, error -> error.printStackTrace());
        }
    }
}
