/*
 * Sends bonus requests to ExternalApiWrapper after stamping them with the current user's id and
 * session token from UserDataProvider. Three methods take a BonusRequestDTO built by the caller
 * and overwrite its userId and sessionId before the call, so any values the caller put in those
 * fields never reach the wrapper. getFreebetBonus builds its own FreebetBonusRequest instead. The
 * current user is read at call time on every call.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.FreebetBonusRequest;
import com.cydedor.dto.bonus.BonusRequestDTO;
import com.cydedor.models.bonus.BonusJackpot;
import com.cydedor.models.bonus.PlayerPlayableBonusDTO;

import java.util.List;

import javax.inject.Inject;

public class BonusDataProvider {

    private final ExternalApiWrapper externalApiWrapper;
    private final UserDataProvider userDataProvider;

    @Inject
    public BonusDataProvider(ExternalApiWrapper externalApiWrapper, UserDataProvider userDataProvider) {
        this.externalApiWrapper = externalApiWrapper;
        this.userDataProvider = userDataProvider;
    }

    public BonusJackpot collectBonus(BonusRequestDTO request) {
        // The request is changed in place, so the caller still sees the new userId and sessionId
        // after this method returns.
        request.setUserId(userDataProvider.getCurrentUser().getUserId());
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());

        return externalApiWrapper.collectBonus(request);
    }

    public BonusJackpot collectBonusOld(BonusRequestDTO request) {
        request.setUserId(userDataProvider.getCurrentUser().getUserId());
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());

        return externalApiWrapper.collectBonusOld(request);
    }

    public BonusJackpot getBonus(BonusRequestDTO request){

        request.setUserId(userDataProvider.getCurrentUser().getUserId());
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());
        return externalApiWrapper.getBonus(request);
    }
    public List<PlayerPlayableBonusDTO> getFreebetBonus(){
        FreebetBonusRequest request = new FreebetBonusRequest();
        request.setUserId(userDataProvider.getCurrentUser().getUserId());
        request.setSessionId(userDataProvider.getCurrentUser().getSessionToken());
        // Takes no parameters; the request carries only the current user's id and session token.
        return externalApiWrapper.getAllFreebetBonus(request);
    }

}
