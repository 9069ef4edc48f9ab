/*
 * Passes virtual-sport offer and timeline requests unchanged to one VirtualDataProvider given
 * through the constructor, with no caching or checks. The two timeline methods map to provider
 * methods with other names: tennis to getVTOTimeline and the general one to getVFLTimeline.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.repository.sources.entities.VirtualDataProvider;
import com.cydedor.dto.VFLOfferRequest;
import com.cydedor.dto.VFLOfferResponse;
import com.cydedor.dto.VTOOfferResponse;
import com.cydedor.dto.VirtualTennisTimelineResponse;
import com.cydedor.dto.VirtualTimeline;

import java.util.HashMap;

import javax.inject.Inject;

public class VirtualRepositoryImpl implements VirtualRepository {
    private final VirtualDataProvider vflDataProvider;

    @Inject
    public VirtualRepositoryImpl(VirtualDataProvider vflDataProvider) {
        this.vflDataProvider = vflDataProvider;
    }

    @Override
    public VFLOfferResponse getVBLOffer(VFLOfferRequest request) {
        return vflDataProvider.getVBLOffer(request);
    }

    @Override
    public VFLOfferResponse getVFLOffer(VFLOfferRequest request) {
        return vflDataProvider.getVFLOffer(request);
    }

    /**
     * The raw HashMap is passed on as it is; this class reads none of its keys or values.
     */
    @Override
    public VTOOfferResponse getVTOOffer(HashMap param) {
        return vflDataProvider.getVTOOffer(param);
    }

    @Override
    public VirtualTennisTimelineResponse getVirtualTennisTimeline(String url) {
        return vflDataProvider.getVTOTimeline(url);
    }

    @Override
    public VirtualTimeline getVirtualTimeline(String url) {
        return vflDataProvider.getVFLTimeline(url);
    }

}
