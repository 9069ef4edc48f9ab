/*
 * Declares a single lookup that returns banners for the given languageId and language.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.Banner;

import java.util.List;

public interface BannerRepository {
    List<Banner> getBanners(String languageId, String language);
}
