package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.VFLOfferRequest;
import com.cydedor.dto.VFLOfferResponse;
import com.cydedor.dto.VTOOfferResponse;
import com.cydedor.dto.VirtualTennisTimelineResponse;
import com.cydedor.dto.VirtualTimeline;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Thin pass-through to the external API for the virtual football, basketball and tennis offers
 * and timelines; nothing is cached.
 */
public class VirtualDataProvider {

    private final ExternalApiWrapper externalApiWrapper;

    @Inject
    public VirtualDataProvider(ExternalApiWrapper externalApiWrapper) {
        this.externalApiWrapper = externalApiWrapper;
    }

    public VFLOfferResponse getVFLOffer(VFLOfferRequest request) {
        return externalApiWrapper.getVFLOffer(request);
    }

    public VFLOfferResponse getVBLOffer(VFLOfferRequest request) {
        return externalApiWrapper.getVBLOffer(request);
    }

    public VTOOfferResponse getVTOOffer(HashMap<String, String> param) {
        return externalApiWrapper.getVTOOffer(param);
    }

    public VirtualTimeline getVFLTimeline(String url) {
        return externalApiWrapper.getVFLTimeline(url);
    }

    public VirtualTennisTimelineResponse getVTOTimeline(String url) {
        return externalApiWrapper.getVTOTimeline(url);
    }
}
