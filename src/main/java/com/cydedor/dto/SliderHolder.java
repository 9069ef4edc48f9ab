package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The banners of a home page slider.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SliderHolder {
    /**
     * Starts empty; an answer without banners keeps an empty list.
     */
    private List<Banner> banners = new ArrayList<>();

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SliderHolder that = (SliderHolder) o;
        // List.equals compares the banners in order, each by Banner's own equals, so two holders
        // with the same banners in another order are unequal.
        return Objects.equals(banners, that.banners);
    }

    @Override
    public int hashCode() {
        return Objects.hash(banners);
    }

    @Override
    public String toString() {
        return "SliderHolder{"
                + "banners=" + banners
                + "}";
    }
}
