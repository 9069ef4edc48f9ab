package com.cydedor.livebet.offer.clients;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.specifications.LiveBetMatchCriteria;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.List;

import javax.inject.Inject;

/**
 * Joins the two sources of the live offer, the HTTP offer and the socket's match changes, in the
 * live match repository: the HTTP client fetches the offer through it, and every match either
 * source brings is stamped with the time it came and put into the repository's memory layer,
 * where the offer screens read the latest copy of a match.
 */
public class LiveBetSourceMerger extends LiveBetClient {

    private final LiveMatchRepository liveMatchRepository;
    private final ApplicationSettingsFeature applicationSettingsFeature;

    @Inject
    public LiveBetSourceMerger(LiveMatchRepository liveMatchRepository,
                               ApplicationSettingsFeature applicationSettingsFeature) {
        this.liveMatchRepository = liveMatchRepository;
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    /**
     * Fetches the live offer from the offer address of the settings, for the matches and games the
     * criteria's payload names (all of them when it names none).
     */
    public List<LiveBetMatch> fetchOffer(LiveBetMatchCriteria criteria) throws APIException {
        // This overwrites the layer and address on the caller's criteria object at every call.
        criteria.setLayer(DataSourceLayer.API);
        criteria.setLiveBetUrl(applicationSettingsFeature.getSettings().getLiveBetOfferUrl());
        return liveMatchRepository.getLiveBetOffer(criteria);
    }

    public LiveBetMatch merge(LiveBetMatch match) {
        // The stamp is the local time in ms at the merge, not a time sent by the source.
        match.setLastTimeUpdated(System.currentTimeMillis());
        // The match is stored in the memory layer under its own id.
        liveMatchRepository.updateLiveMatch(new LiveBetMatchCriteria().setLayer(DataSourceLayer.MEMORY)
                .setLiveMatchId(match.getId()), match);
        // The same instance is returned, stamped, so the stream carries exactly what was stored.
        return match;
    }
}
