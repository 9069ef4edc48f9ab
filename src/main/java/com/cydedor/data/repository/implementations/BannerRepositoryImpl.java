/*
 * Passes banner requests unchanged to the BannerDataProvider given at construction, with no
 * caching or filtering here.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.BannerRepository;
import com.cydedor.data.repository.sources.entities.BannerDataProvider;
import com.cydedor.dto.Banner;

import java.util.List;

public class BannerRepositoryImpl implements BannerRepository {
    /**
     * Set once by the constructor and not reassigned in this class.
     */
    private BannerDataProvider dataProvider;

    public BannerRepositoryImpl(BannerDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public List<Banner> getBanners(String languageId, String language) {
        return dataProvider.getBanners(languageId, language);
    }
}
