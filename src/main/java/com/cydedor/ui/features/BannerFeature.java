/*
 * Loads banners from the banner repository, orders them by slider position, and turns each one
 * into a BannerItem. Loading runs on the background executor and results arrive on the main
 * executor.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.BannerRepository;
import com.cydedor.dto.Banner;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.ui.views.BannerItem;

import java.util.List;

import rx.Observable;

public class BannerFeature {
    private BannerRepository repository;
    private ApplicationExecutor applicationExecutor;
    private ApplicationSettingsFeature settingsFeature;

    public BannerFeature(BannerRepository repository, ApplicationExecutor applicationExecutor, ApplicationSettingsFeature settingsFeature) {
        this.repository = repository;
        this.applicationExecutor = applicationExecutor;
        this.settingsFeature = settingsFeature;
    }

    /**
     * Uses the banner path from the current application settings, so the caller only supplies the
     * language.
     */
    public Observable<List<BannerItem>> getBanners(String language) {
        return getBanners(settingsFeature.getSettings().getBannerPath(), language);
    }

    /**
     * The fetched list is flattened, collected again sorted by positionInSlider ascending,
     * flattened a second time, mapped to BannerItem, and collected into one list. For example,
     * positions 3, 1, 2 come out as 1, 2, 3. An empty result still emits a single empty list.
     */
    public Observable<List<BannerItem>> getBanners(String bannerPath, String language) {
        return Observable.create((Observable.OnSubscribe<List<Banner>>)(subscriber -> {
                    subscriber.onNext(repository.getBanners(bannerPath, language));
                    subscriber.onCompleted();

                }))
                .flatMap((banners) -> Observable.from(banners))
                .toSortedList((banner1, banner2) -> Integer.compare(banner1.getPositionInSlider(), banner2.getPositionInSlider()))
                .flatMap((banners) -> Observable.from(banners))
                .map(BannerItem::new)
                .toList()
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

}
