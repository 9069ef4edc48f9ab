package com.cydedor.livebet.details;

import android.text.TextUtils;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.dto.livebet.LiveStreamRequest;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.a_2;
import rx.d;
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
     * An empty or missing setting falls back to the built-in stream address.
     */
    private String getBetradarUrl() {
        return TextUtils.isEmpty(settingsFeature.getSettings().getBetradarStreamUrl()) ?
                "https://streaming.example/betradar/stream-url" :
                settingsFeature.getSettings().getBetradarStreamUrl();
    }

    private String getIpAddressService() {
        // Blocks the calling thread until the repository returns the client IP; call it only off
        // the main thread.
        return (String) Observable.b(subscriber -> {
            subscriber.c(liveMatchRepository.getClientIpAddress());
            subscriber.a();
        }).F().b();
    }

    private void performIpAddressRequest(d subscriber) {
        subscriber.c(getIpAddressService());
        subscriber.a();
    }

    private void performRequest(d subscriber, String clientIp, String streamId) {

        LiveStreamRequest liveStreamRequest = new LiveStreamRequest();
        liveStreamRequest.setClientIP(clientIp);
        liveStreamRequest.setStreamId(streamId);
        // The stream type is fixed to HLS for every request.
        liveStreamRequest.setStreamType("hls");

        // The settings URL is read on every request, so a settings change applies to the next
        // stream.
        subscriber.c(liveMatchRepository.betradarLiveStreamService(getBetradarUrl(), liveStreamRequest));
        subscriber.a();

    }

    private void performRequest(d subscriber, String streamId) {
        subscriber.c(liveMatchRepository.authenticateStream(streamId));
        subscriber.a();
    }

    public Observable authenticatePerformStream(String streamId) {
        return Observable.b(subscriber -> {
            performRequest(subscriber, streamId);
        }).B(Schedulers.io())
                .r(a_2.b());
    }

    public Observable authenticateArenaStream(long arenaId) {
        // Emits the result but never completes, so subscribers that wait for completion keep
        // waiting.
        return Observable.b(subscriber -> {
            subscriber.c(liveMatchRepository.authenticateArenaStream(arenaId));
        }).B(Schedulers.io())
                .r(a_2.b());
    }

    public Observable betradarLiveStream(String streamId) {
        // The IP is fetched first; the stream request runs only after it, chained by flatMap.
        return Observable.<String>b(subscriber -> performIpAddressRequest(subscriber)).m(clientIp -> {
            return Observable.b(subscriber -> performRequest(subscriber, clientIp, streamId));
        }).B(Schedulers.io())
                .r(a_2.b());
    }


}
