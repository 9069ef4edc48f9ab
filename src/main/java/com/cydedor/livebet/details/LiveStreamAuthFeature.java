/*
 * Wraps the live-match repository's blocking stream calls in RxJava 1 observables that run on the
 * IO scheduler and deliver on the Android main thread. Three entry points authenticate a stream or
 * an arena by id. The fourth first fetches the client IP, then sends a request carrying that IP,
 * the stream id and an "hls" type to a URL taken from application settings, with a fixed fallback.
 * The observables are cold, so no repository call runs until a caller subscribes.
 */
package com.cydedor.livebet.details;

import android.text.TextUtils;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.dto.livebet.LiveStreamRequest;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class LiveStreamAuthFeature {

    private final LiveMatchRepository liveMatchRepository;
    private final ApplicationSettingsLoader settingsFeature;

    @Inject
    public LiveStreamAuthFeature(LiveMatchRepository liveMatchRepository, ApplicationSettingsLoader settingsFeature) {
        this.liveMatchRepository = liveMatchRepository;
        this.settingsFeature = settingsFeature;
    }

    /**
     * Prefers the stream-service URL from application settings; a null or empty setting, as
     * TextUtils.isEmpty judges it, falls back to the built-in address.
     */
    private String getBetradarUrl() {
        return TextUtils.isEmpty(settingsFeature.getSettings().getBetradarStreamUrl()) ?
                "https://streaming.example/betradar/stream-url" :
                settingsFeature.getSettings().getBetradarStreamUrl();
    }

    /**
     * Blocks with toBlocking().first() until the lookup emits, so it runs on the calling thread;
     * inside the IP-first stream request below, that is the IO thread chosen by subscribeOn.
     */
    private String getIpAddressService() {
        return (String) Observable.create(subscriber -> {
            subscriber.onNext(liveMatchRepository.getClientIpAddress());
            subscriber.onCompleted();
        }).toBlocking().first();
    }

    /**
     * Emits the single IP string and then completes, so the flatMap downstream receives exactly
     * one value.
     */
    private void performIpAddressRequest(Subscriber subscriber) {
        subscriber.onNext(getIpAddressService());
        subscriber.onCompleted();
    }

    /**
     * Builds the request from the client IP and the stream id with the stream type fixed to "hls",
     * then emits the repository's response once and completes.
     */
    private void performRequest(Subscriber subscriber, String clientIp, String streamId) {

        LiveStreamRequest liveStreamRequest = new LiveStreamRequest();
        liveStreamRequest.setClientIP(clientIp);
        liveStreamRequest.setStreamId(streamId);
        liveStreamRequest.setStreamType("hls");

        subscriber.onNext(liveMatchRepository.betradarLiveStreamService(getBetradarUrl(), liveStreamRequest));
        subscriber.onCompleted();

    }

    /**
     * Emits whatever authenticateStream returns for the id, passing a null result through
     * unchanged, then completes.
     */
    private void performRequest(Subscriber subscriber, String streamId) {
        subscriber.onNext(liveMatchRepository.authenticateStream(streamId));
        subscriber.onCompleted();
    }

    /**
     * The repository call runs on the IO scheduler on each subscription, and its result arrives on
     * the main thread.
     */
    public Observable authenticatePerformStream(String streamId) {
        return Observable.create(subscriber -> {
            performRequest(subscriber, streamId);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Whether the user may watch the stream: its authentication (as in authenticatePerformStream)
     * gives a token.
     */
    public Observable<Boolean> authenticatePlayStream(long streamId) {
        // Turns the same authentication call into a flag: true for a non-null result, false for
        // null. The long id becomes its decimal string, so 42 is sent as "42".
        return Observable.<Boolean>create(subscriber -> {
            subscriber.onNext(liveMatchRepository.authenticateStream(String.valueOf(streamId)) != null);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable authenticateArenaStream(long arenaId) {
        return Observable.create(subscriber -> {
            // Emits one value from the arena authentication call.
            subscriber.onNext(liveMatchRepository.authenticateArenaStream(arenaId));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable betradarLiveStream(String streamId) {
        // The two steps run in order: the IP lookup emits the client address, and flatMap feeds it
        // into the stream request. Both run on the IO thread chosen by subscribeOn, which keeps
        // the blocking IP call off the main thread.
        return Observable.<String>create(subscriber -> performIpAddressRequest(subscriber)).flatMap(clientIp -> {
            return Observable.create(subscriber -> performRequest(subscriber, clientIp, streamId));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
