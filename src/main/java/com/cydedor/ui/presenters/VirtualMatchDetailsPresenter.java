/*
 * Shows the markets of one virtual match. It subscribes to the offer feature's item stream for a
 * match id and pushes each non-null list to the attached view. It also renders the items the
 * feature returns at once. The subscription is kept so that onPause can cancel it.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsAbstractItem;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.VirtualOfferFeature;
import com.cydedor.ui.features.VirtualTicketFeature;

import java.util.ArrayList;

import rx.Subscription;

public class VirtualMatchDetailsPresenter extends BaseVirtualPresenter {

    /**
     * Holds the stream from the latest loadMatchDetailsItems call. Each call overwrites it, so
     * onPause cancels only the most recent stream.
     */
    private Subscription subscription;
    private VirtualOfferFeature offerFeature;
    private VirtualTicketFeature ticketFeature;
    private LoginFeature loginFeature;

    public interface View {
        void showMatchDetails(ArrayList<VirtualMatchDetailsAbstractItem> items);
    }

    /**
     * Set by onResume and cleared in onPause and onDestroy. Stream updates that arrive while it is
     * null are ignored.
     */
    private View parent;

    public VirtualMatchDetailsPresenter(VirtualOfferFeature offerFeature, VirtualTicketFeature ticketFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
        super(ticketFeature, offerFeature, loginFeature, moneyInputFormat);
        this.offerFeature = offerFeature;
        this.ticketFeature = ticketFeature;
        this.loginFeature = loginFeature;
    }


    public void onResume(View parent) {
        this.parent = parent;
    }

    public void onPause() {
        this.parent = null;
        // Stops updates once the screen leaves the foreground. onResume does not resubscribe, so
        // updates resume only after another loadMatchDetailsItems call.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        // Only detaches the view here, because the stream is cancelled in onPause.
        this.parent = null;
    }

    public TicketPayInRequest.Event getEvent(long id) {
        return offerFeature.getEvent(id);
    }

    public void loadMatchDetailsItems(long matchId) {
        subscription = offerFeature.getVirtualMatchDetailsItemsSubscription(matchId).subscribe(new DefaultSubscriber<ArrayList<VirtualMatchDetailsAbstractItem>>() {
            @Override
            public void onNext(ArrayList<VirtualMatchDetailsAbstractItem> virtualMatchDetailsAbstractItems) {
                super.onNext(virtualMatchDetailsAbstractItems);

                if (virtualMatchDetailsAbstractItems != null && parent != null) {
                    parent.showMatchDetails(virtualMatchDetailsAbstractItems);
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        });

        // Shows the items the offer feature returns synchronously right after subscribing, so the
        // screen has content before the stream emits. A view must already be attached through
        // onResume.
        parent.showMatchDetails(offerFeature.getVirtualMatchDetailsItems(matchId));

    }

}
