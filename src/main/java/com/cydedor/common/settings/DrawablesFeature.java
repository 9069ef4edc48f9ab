/*
 * Loads the drawables map in two steps: the locally preloaded map is emitted first, then the
 * repository fetches the remote map from the drawables URL in the application settings. The fetch
 * is subscribed on the io scheduler and observed on the main thread by an anonymous BaseSubscriber
 * with no overrides of its own.
 */
package com.cydedor.common.settings;

import android.content.Context;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.data.repository.entities.DrawablesRepository;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DrawablesFeature {

    private final DrawablesRepository repository;
    private final ApplicationSettingsFeature settingsFeature;

    public DrawablesFeature(DrawablesRepository drawablesRepository, ApplicationSettingsFeature applicationSettings) {
        this.repository = drawablesRepository;
        this.settingsFeature = applicationSettings;
    }


    public void initializeDrawables(Context context) {
        // startWith receives an already computed value, so preloadDrawables runs synchronously on
        // the caller's thread before the chain is subscribed, not on the io scheduler.
        Observable.<Map<String, String>>create(this::performRequest)
                .startWith(preloadDrawables(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Map<String, String>>() {
                });
    }

    private Map<String, String> preloadDrawables(Context context) {
        return repository.preloadDrawables(context);
    }

    private void performRequest(Subscriber<? super Map<String, String>> subscriber) {
        subscriber.onNext(repository.initializeDrawables(settingsFeature.getSettings().getDrawablesUrl()));
        subscriber.onCompleted();
    }
}
