package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.CasinoAuthRequest;
import com.cydedor.dto.CasinoAuthResponse;
import com.cydedor.dto.OmegaWalletTransferRequest;
import com.cydedor.dto.TransferResponse;

import javax.inject.Inject;

/**
 * Forwards casino login and wallet transfers to the external API without adding the user's data.
 */
public class CasinoDataProvider {
    private final ExternalApiWrapper externalApiWrapper;
    private final UserDataProvider userDataProvider;
    @Inject
    public CasinoDataProvider(ExternalApiWrapper externalApiWrapper,
                              UserDataProvider userDataProvider){
        this.externalApiWrapper = externalApiWrapper;
        this.userDataProvider = userDataProvider;
    }

    public CasinoAuthResponse loginOmega(CasinoAuthRequest casinoAuthRequest){
        return externalApiWrapper.loginOmega(casinoAuthRequest);
    }

    /**
     * Maps to casinoWithdraw: money moves out of the main wallet into the casino wallet.
     */
    public TransferResponse transferFromMozzartToOmega(OmegaWalletTransferRequest withdrawRequest){
        return externalApiWrapper.casinoWithdraw(withdrawRequest);
    }

    /**
     * Maps to casinoDeposit, the reverse direction of transferFromMozzartToOmega.
     */
    public TransferResponse transferFromOmegaToMozzart(OmegaWalletTransferRequest withdrawRequest){
        return externalApiWrapper.casinoDeposit(withdrawRequest);
    }
}
