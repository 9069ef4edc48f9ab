package com.cydedor.data.repository.entities;

import com.cydedor.dto.VFLOfferRequest;
import com.cydedor.dto.VFLOfferResponse;
import com.cydedor.dto.VTOOfferResponse;
import com.cydedor.dto.VirtualTennisTimelineResponse;
import com.cydedor.dto.VirtualTimeline;

import java.util.HashMap;

/**
 * Virtual sports offers and timelines.
 */
public interface VirtualRepository {

    /**
     * Takes a raw HashMap of request parameters with no type checking.
     */
    VTOOfferResponse getVTOOffer(HashMap requestParam);

    VirtualTennisTimelineResponse getVirtualTennisTimeline(String url);

    VirtualTimeline getVirtualTimeline(String url);

    VFLOfferResponse getVFLOffer(VFLOfferRequest vtampRequest);

    VFLOfferResponse getVBLOffer(VFLOfferRequest vtampRequest);
}
