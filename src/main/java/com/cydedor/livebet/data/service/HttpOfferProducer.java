package com.cydedor.livebet.data.service;

import android.content.Context;
import android.util.Log;

import com.cydedor.R;
import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.livebet.data.repository.LiveBetRepositoryImpl;
import com.cydedor.service.ApiService;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The live bet offer over HTTP (the v1 API's current live offer in the app's language): getOffer
 * fetches it once into the repository; httpOffer polls it every five seconds and emits true after
 * each fetch that came through (a failed one is logged and the next runs as planned).
 */
public class HttpOfferProducer {

    private static final long REFRESH_SECONDS = 5;

    private final ApiService apiService;
    private final LiveBetRepositoryImpl repository;
    private final Context context;

    @Inject
    public HttpOfferProducer(ApiService apiService, LiveBetRepositoryImpl repository, Context context) {
        this.apiService = apiService;
        this.repository = repository;
        this.context = context;
    }

    public Observable<Boolean> httpOffer() {
        // The first fetch runs at once, then every 5 seconds on the io scheduler, because getOffer
        // blocks. Failed fetches are filtered out, so no error reaches the subscriber.
        return Observable.interval(0, REFRESH_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .map(tick -> getOffer())
                .filter(fetched -> fetched)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Fetches the offer into the repository (on the calling thread); false when it failed. */
    public boolean getOffer() {
        try {
            LiveBetMatch[] offer = apiService.getNewLiveBetCurrentOffer(
                    context.getResources().getInteger(R.integer.language_id)).execute().body();
            // An empty body leaves the previous offer in the repository.
            if (offer == null) {
                return false;
            }
            // The whole offer is replaced, so a match missing from this response is dropped.
            repository.saveLiveBetOffer(Arrays.asList(offer));
            return true;
        } catch (Exception e) {
            Log.e("LIVEBET", "Live offer not fetched", e);
            return false;
        }
    }
}
