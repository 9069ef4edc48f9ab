/*
 * Prepares Gladiator requests and forwards them to the external API wrapper. Every call writes the
 * market's sum id from MarketConfig onto the caller's request object, changing it in place. The
 * player status and popup calls also read the current user and reject anyone not logged in. They
 * fill a missing or non-positive loyalty card member id from the user's card id. The total ranking
 * call also overwrites the ticket count.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.gladiator.GladiatorRequestDTO;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.PopupDTO;
import com.cydedor.models.gladiator.RankingDTO;
import com.cydedor.models.user.User;

import javax.inject.Inject;

public class GladiatorDataProvider {
    private final ExternalApiWrapper externalApiWrapper;
    private final UserDataProvider userDataProvider;
    private final MarketConfig config;

    @Inject
    public GladiatorDataProvider(ExternalApiWrapper externalApiWrapper, UserDataProvider userDataProvider, MarketConfig config){
        this.externalApiWrapper = externalApiWrapper;
        this.userDataProvider = userDataProvider;
        this.config = config;
    }

    public RankingDTO gladiatorDay(String url, GladiatorRequestDTO request){
        request.setSumId(config.getSumId());
        return externalApiWrapper.gladiatorDay(url, request);
    }

    public PlayerDaysRankDTO gladiatorPlayerStatus(String url, GladiatorRequestDTO request){
        User user = userDataProvider.getCurrentUser();
        // The login check runs before any request field is touched, so a rejected call leaves the
        // request unchanged.
        if(!user.isLoggedIn())
            throw new APIAuthenticationException("Korisnik nije ulogovan");

        // A null or non-positive member id counts as unset. For example, 0 is replaced by the
        // parsed card id while 42 is kept. Long.parseLong throws NumberFormatException if the card
        // id is not a decimal number.
        if(request.getLcMemberId()==null || request.getLcMemberId()<=0){
            request.setLcMemberId(Long.parseLong(user.getLoyaltyCardId()));
        }
        request.setSumId(config.getSumId());
        return externalApiWrapper.gladiatorPlayerStatus(url, request);
    }

    /**
     * Like the player status call, requires a logged-in user and throws APIAuthenticationException
     * otherwise, before the loyalty card id is parsed.
     */
    public PopupDTO gladiatorPopup(String url, GladiatorRequestDTO request){
        // Here the sum id is written before the login check, so the request has already been
        // changed when the exception is thrown.
        request.setSumId(config.getSumId());
        User user = userDataProvider.getCurrentUser();
        if(!user.isLoggedIn())
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        if(request.getLcMemberId()==null || request.getLcMemberId()<=0){
            request.setLcMemberId(Long.parseLong(user.getLoyaltyCardId()));
        }
        return externalApiWrapper.gladiatorPopup(url, request);
    }

    public RankingDTO gladiatorTotal(String url, GladiatorRequestDTO request){
        request.setSumId(config.getSumId());
        // Overwrites any ticket count the caller set with 5.
        request.setTicketsNumber(5);
        return externalApiWrapper.gladiatorTotal(url, request);
    }

    public RankingDTO gladiatorWeek(String url, GladiatorRequestDTO request){
        request.setSumId(config.getSumId());
        return externalApiWrapper.gladiatorWeek(url, request);
    }
}
