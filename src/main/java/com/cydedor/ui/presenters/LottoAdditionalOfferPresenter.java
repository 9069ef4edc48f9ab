/*
 * Presents the additional lotto offer and handles subgame selection for the offer adapter through
 * LottoAdapterInterface. The view is attached in onResume and cleared on pause and destroy. While
 * it is null, loaded offers and refresh requests are dropped. The selection lives only in the
 * ticket feature and is matched by subgame id.
 */
package com.cydedor.ui.presenters;

import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.LottoSubgame;
import com.cydedor.ui.adapters.models.LottoAdditionalItem;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.views.LottoAdapterInterface;

import java.util.List;

public class LottoAdditionalOfferPresenter implements LottoAdapterInterface {

    private View parentView;
    private LottoTicketFeature ticketFeature;
    private LottoOfferFeature offerFeature;

    public LottoAdditionalOfferPresenter(LottoTicketFeature ticketFeature, LottoOfferFeature offerFeature) {
        this.ticketFeature = ticketFeature;
        this.offerFeature = offerFeature;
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

    public void loadOffer() {
        offerFeature.getAdditionalOffer().subscribe(offer -> {
            if (parentView != null) {
                parentView.showOffer(offer);
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public boolean isSubGameSelected(LottoAdditionalGameNew item, LottoSubgame recycleriItem) {
        return ticketFeature.getLottoSubgame() != null && ticketFeature.getLottoSubgame().getId() == recycleriItem.getId();
    }

    @Override
    public void toggleSubGame(LottoAdditionalGameNew item, LottoSubgame recycleriItem) {
        if (ticketFeature.getLottoSubgame() != null && ticketFeature.getLottoSubgame().getId() == recycleriItem.getId()) {
            ticketFeature.removeSubgameFromTicket();
        } else {
            ticketFeature.addSubgameToTicket(recycleriItem);
        }
    }

    @Override
    public void notifyViewsUpdate() {
        if (parentView != null) {
            parentView.updateLottoOffer();
        }
    }

    public interface View {
        void showOffer(List<LottoAdditionalItem> offer);

        void updateLottoOffer();
    }
}
