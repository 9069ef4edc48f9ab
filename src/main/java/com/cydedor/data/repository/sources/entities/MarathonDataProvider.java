/*
 * Carries the signed-in player's marathon actions to ExternalApiWrapper at caller-supplied URLs.
 * These cover checking a ticket; accepting, declining or acknowledging a drop; and reading
 * tickets, rankings, winners, statistics and status. Each remote method first fetches the current
 * user from UserDataProvider and throws APIAuthenticationException before sending anything if that
 * user isn't logged in. Where a member id is needed, it is the loyalty card id parsed as a long.
 * The only state is a ticket-id list that cachePlayerTickets sets and isTicketInMarathon reads,
 * and nothing here fills it from the API.
 */
package com.cydedor.data.repository.sources.entities;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.marathon.PlayerDecisionDTO;
import com.cydedor.dto.marathon.PlayerTicketsDTO;
import com.cydedor.dto.marathon.RequestRankDTO;
import com.cydedor.dto.marathon.TicketCheckRequestDTO;
import com.cydedor.dto.marathon.TicketCheckResponseDTO;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.betrace.PlayerRankingsDTO;
import com.cydedor.models.betrace.PlayerStatistics;
import com.cydedor.models.user.User;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MarathonDataProvider {

    private final UserDataProvider userDataProvider;
    private final ExternalApiWrapper externalApiWrapper;
    /**
     * Null until cachePlayerTickets runs. It holds the caller's list itself, so later changes to
     * that list show up in isTicketInMarathon.
     */
    private List<Long> ticketIds;

    @Inject
    public MarathonDataProvider(UserDataProvider userDataProvider, ExternalApiWrapper externalApiWrapper) {
        this.userDataProvider = userDataProvider;
        this.externalApiWrapper = externalApiWrapper;
    }

    public void cachePlayerTickets(List<Long> ticketIds) {
        this.ticketIds = ticketIds;
    }

    public TicketCheckResponseDTO checkTicketForMarathon(String url, TicketCheckRequestDTO dto) {
        User user = userDataProvider.getCurrentUser();
        if (user.isLoggedIn()) {
            // Long.parseLong throws NumberFormatException if the loyalty card id isn't numeric,
            // and the caller's dto is modified in place before it is sent.
            dto.setLcMemberId(Long.parseLong(user.getLoyaltyCardId()));
            return externalApiWrapper.checkTicketForMarathon(url, dto);
        } else {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }
    }

    public void exclude(String url) {
        PlayerDecisionDTO dto = new PlayerDecisionDTO();
        User user = userDataProvider.getCurrentUser();
        if (user.isLoggedIn()) {
            dto.setLcMemberId(Long.parseLong(user.getLoyaltyCardId()));
            // The three decision calls differ only in status and endpoint: DENIED here, ACCEPTED
            // for include and DROPPED for playerDroppedAck.
            dto.setStatus("DENIED");
            externalApiWrapper.exclude(url, dto);
        } else {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }
    }

    public void include(String url) {
        PlayerDecisionDTO dto = new PlayerDecisionDTO();
        User user = userDataProvider.getCurrentUser();
        if (user.isLoggedIn()) {
            dto.setLcMemberId(Long.parseLong(user.getLoyaltyCardId()));
            dto.setStatus("ACCEPTED");
            externalApiWrapper.include(url, dto);
        } else {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }
    }

    public boolean isTicketInMarathon(long ticketId) {
        // Returns false before any list is cached. The long is boxed to Long, so contains matches
        // Long elements by value.
        return ticketIds != null && ticketIds.contains(ticketId);
    }

    public PlayerRankingsDTO participants(String url, boolean ownPosition) {
        RequestRankDTO dto = new RequestRankDTO();
        User user = userDataProvider.getCurrentUser();
        if (user.isLoggedIn()) {
            // Without ownPosition no member id is sent, yet a login is still required.
            if (ownPosition) {
                dto.setLcMemberId(Long.parseLong(user.getLoyaltyCardId()));
            }
        } else {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }
        ResponseBody body = externalApiWrapper.participants(url, dto);
        try {
            // A read or JSON mapping failure (Jackson's exceptions extend IOException) yields a
            // freshly constructed PlayerRankingsDTO instead of an exception.
            return new ObjectMapper().readValue(body.string(), PlayerRankingsDTO.class);
        } catch (IOException e) {
            return new PlayerRankingsDTO();
        }
    }

    public void playerDroppedAck(String url) {
        PlayerDecisionDTO dto = new PlayerDecisionDTO();
        User user = userDataProvider.getCurrentUser();
        if (user.isLoggedIn()) {
            dto.setLcMemberId(Long.parseLong(user.getLoyaltyCardId()));
            dto.setStatus("DROPPED");
            externalApiWrapper.playerDroppedAck(url, dto);
        } else {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }
    }

    public PlayerTicketsDTO playerTickets(String url) {
        User user = userDataProvider.getCurrentUser();
        if (user.isLoggedIn()) {
            // Here the loyalty card id goes as the raw string, unparsed, unlike the other calls.
            return externalApiWrapper.playerTickets(url, user.getLoyaltyCardId());
        } else {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }
    }

    public PlayerStatistics statistics(String url) {
        User user = userDataProvider.getCurrentUser();
        if (user.isLoggedIn()) {
            return externalApiWrapper.marathonStatistics(url, Long.parseLong(user.getLoyaltyCardId()));
        } else {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }
    }

    public String status(String url) {
        User user = userDataProvider.getCurrentUser();
        if (user.isLoggedIn()) {
            try {
                // Returns the response body as raw text, and a failed read is rethrown as
                // APIException.
                return externalApiWrapper.status(url, user.getLoyaltyCardId()).string();
            } catch (IOException e) {
                throw new APIException("Wrong response");
            }
        } else {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }
    }

    public PlayerRankingsDTO winners(String url, boolean ownPosition) {
        RequestRankDTO dto = new RequestRankDTO();
        User user = userDataProvider.getCurrentUser();
        if (user.isLoggedIn()) {
            if (ownPosition) {
                dto.setLcMemberId(Long.parseLong(user.getLoyaltyCardId()));
            }
        } else {
            throw new APIAuthenticationException("Korisnik nije ulogovan");
        }

        // With ownPosition the request asks for one entry, the member's own; otherwise it asks for
        // 50 entries.
        dto.setCount(ownPosition ? 1 : 50);
        return externalApiWrapper.winners(url, dto);
    }
}
