/*
 * Sends the custom bet rows of a draft ticket to the custom bet service and returns its single
 * answer as an Observable. The request carries a fixed view type, the language from settings and
 * the rows from LiveBetDraftTicketFeature, and it goes to the URL held in settings.
 */
package com.cydedor.livebet.details;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.BetBuilderRepository;
import com.cydedor.dto.bet_builder.BetBuilderRequestDTO;
import com.cydedor.dto.bet_builder.BetBuilderResponseDTO;
import com.cydedor.exceptions.APIException;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BetBuilderFeature {
    private final BetBuilderRepository betBuilderRepository;
    private final ApplicationSettingsFeature settingsFeature;
    private final LiveBetDraftTicketFeature draftTicketFeature;

    public BetBuilderFeature(BetBuilderRepository betBuilderRepository, ApplicationSettingsFeature settingsFeature, LiveBetDraftTicketFeature draftTicketFeature) {
        this.betBuilderRepository = betBuilderRepository;
        this.settingsFeature = settingsFeature;
        this.draftTicketFeature = draftTicketFeature;
    }


    public Observable<BetBuilderResponseDTO> checkCustomBetRequest(long ticketId) {
        // Nothing runs until subscription; the work then runs on an io thread and the response is
        // delivered on the main thread.
        return Observable.<BetBuilderResponseDTO>create(subscriber -> performCheckCustomBetRequest(subscriber, ticketId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void performCheckCustomBetRequest(Subscriber<? super BetBuilderResponseDTO> subscriber, long ticketId) {
        // The URL is read before the request is built; an exception from either step or from the
        // repository is thrown inside create and reaches the subscriber as onError.
        BetBuilderResponseDTO responseDTO = betBuilderRepository.customBetRequest(settingsFeature.getSettings().getCustomBetRequestUrl(), convertTicketToRequest(ticketId));
        subscriber.onNext(responseDTO);
        subscriber.onCompleted();
    }

    private BetBuilderRequestDTO convertTicketToRequest(long ticketId) {
        BetBuilderRequestDTO request = new BetBuilderRequestDTO();
        request.setGameViewType("ANDROID");
        request.setLanguageCode(settingsFeature.getSettings().getLanguage());
        request.setOdds(draftTicketFeature.getCustomBetRows(ticketId));

        // An empty row list throws APIException, so the service is never called.
        if (request.getOdds().size() == 0) {
            throw new APIException("Prazan bet builder ne pozivaj servis");
        }

        return request;
    }
}
