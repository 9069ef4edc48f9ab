package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner sliders of a banner path; each slider holds its banners.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BannersResponse {

    /**
     * Starts empty, so a body without sliders leaves an empty list; setSliders(null) still stores
     * null.
     */
    private List<SliderHolder> sliders = new ArrayList<>();

    public List<SliderHolder> getSliders() {
        return sliders;
    }

    public void setSliders(List<SliderHolder> sliders) {
        this.sliders = sliders;
    }
}
