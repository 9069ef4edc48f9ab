/*
 * Forwards casino calls to ExternalApiWrapper and returns the results as they come: login, wallet
 * transfers, game lists by address or category, favourites, recently played and live games,
 * jackpots, daily promotions and a map of fast games. No method here adds user or session data, so
 * each request reaches the wrapper exactly as the caller built it.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.AddRemoveCasinoGameFavoriteRequest;
import com.cydedor.dto.AddRemoveCasinoGameFavoriteResponse;
import com.cydedor.dto.CasinoGame;
import com.cydedor.dto.CasinoGamesRequest;
import com.cydedor.dto.CasinoJackpotResponse;
import com.cydedor.dto.FastCasinoGame;
import com.cydedor.dto.FavoriteCasinoGamesRequest;
import com.cydedor.dto.FindCasinoPromotionRequest;
import com.cydedor.dto.LiveCasinoGame;
import com.cydedor.dto.SaveCasinoPromotionRequest;
import com.cydedor.dto.SaveCasinoPromotionResponse;
import com.cydedor.dto.CasinoAuthRequest;
import com.cydedor.dto.CasinoAuthResponse;
import com.cydedor.dto.OmegaWalletTransferRequest;
import com.cydedor.dto.TransferResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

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
     * Calls the wrapper's casinoWithdraw, while the next method calls casinoDeposit with the same
     * request type, so which of the two methods is called decides the direction of the transfer.
     */
    public TransferResponse transferFromMozzartToOmega(OmegaWalletTransferRequest withdrawRequest){
        return externalApiWrapper.casinoWithdraw(withdrawRequest);
    }

    public TransferResponse transferFromOmegaToMozzart(OmegaWalletTransferRequest withdrawRequest){
        return externalApiWrapper.casinoDeposit(withdrawRequest);
    }
    // The v1/v2 casino lobby (CasinoRepositoryImpl): the requests come filled by their callers.

    /** A market's fixed game list, read from the JSON file at the given address. */
    public ArrayList<CasinoGame> getCasinoGamesByUrl(String url){
        return externalApiWrapper.getCasinoGamesByUrl(url);
    }

    /**
     * The request and the separate seoUrl string are both passed on unchanged; the wrapper decides
     * how seoUrl shapes the call.
     */
    public ArrayList<CasinoGame> getCasinoCategories(CasinoGamesRequest request, String seoUrl){
        return externalApiWrapper.getCasinoCategories(request, seoUrl);
    }

    /**
     * Adding and removing use the same request and response types, so which of these two methods
     * is called is the only thing that selects the wrapper call.
     */
    public AddRemoveCasinoGameFavoriteResponse addFavoriteCasinoGame(AddRemoveCasinoGameFavoriteRequest request){
        return externalApiWrapper.addFavoriteCasinoGame(request);
    }

    public AddRemoveCasinoGameFavoriteResponse removeFavoriteCasinoGame(AddRemoveCasinoGameFavoriteRequest request){
        return externalApiWrapper.removeFavoriteCasinoGame(request);
    }

    public List<CasinoGame> getFavoriteGames(FavoriteCasinoGamesRequest request){
        return externalApiWrapper.getFavoriteCasinoGames(request);
    }

    /**
     * Takes the same CasinoGamesRequest type as getCasinoCategories, but without a seoUrl.
     */
    public List<CasinoGame> getLastPlayedCasinoGames(CasinoGamesRequest request){
        return externalApiWrapper.getLastPlayedCasinoGames(request);
    }

    public List<LiveCasinoGame> getLiveCasinoGames(){
        return externalApiWrapper.getLiveCasinoGames();
    }

    /** The active casino jackpots at the given address. */
    public List<CasinoJackpotResponse> getCasinoJackpots(String url){
        return externalApiWrapper.getCasinoJackpots(url);
    }

    /** The won casino jackpots at the given address (the same jackpot list format). */
    public List<CasinoJackpotResponse> getWinningCasinoJackpots(String url){
        // Calls the same wrapper method as getCasinoJackpots, so only the address decides whether
        // active or won jackpots come back.
        return externalApiWrapper.getCasinoJackpots(url);
    }

    /** The promotion the user chose for today, in the answer's promotion. */
    public SaveCasinoPromotionResponse findCasinoPromotion(FindCasinoPromotionRequest request){
        return externalApiWrapper.findCasinoPromotion(request);
    }

    public SaveCasinoPromotionResponse saveCasinoPromotion(SaveCasinoPromotionRequest request){
        return externalApiWrapper.saveCasinoPromotion(request);
    }

    /**
     * The map's keys and game lists come straight from the wrapper's result for the given url.
     */
    public HashMap<String, List<FastCasinoGame>> getFastCasinoGames(String url){
        return externalApiWrapper.getFastCasinoGames(url);
    }
}
