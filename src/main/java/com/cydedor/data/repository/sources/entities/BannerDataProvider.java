/*
 * Fetches banners for a language and sport through ExternalApiWrapper. It unwraps the response
 * down to the banner list of its first slider, so banners in any later slider never reach the
 * caller.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.Banner;
import com.cydedor.dto.SliderHolder;

import java.util.List;

public class BannerDataProvider {

    private final ExternalApiWrapper externalApiWrapper;
    private final MarketConfig marketConfig;

    public BannerDataProvider(ExternalApiWrapper externalApiWrapper, MarketConfig marketConfig) {
        this.externalApiWrapper = externalApiWrapper;
        this.marketConfig = marketConfig;
    }

    /**
     * Nothing is cached here, so every call makes a fresh wrapper request and keeps only the first
     * slider's banners.
     */
    public List<Banner> getBanners(String language, String sportId) {
        return externalApiWrapper.getBanners(language, sportId).getSliders().get(0).getBanners();
    }
}
