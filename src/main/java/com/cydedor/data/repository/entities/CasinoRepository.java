/*
 * Declares the casino operations the app calls: game lists, favorites, recently played games, live
 * games, jackpots, daily promotions, wallet transfers, casino login and transaction history. The
 * implementation in this document hands most calls to data providers and fills in market fields
 * from its config. The has...GamesForMarket checks are answered from config alone, with no
 * provider call.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.AddRemoveCasinoGameFavoriteRequest;
import com.cydedor.dto.AddRemoveCasinoGameFavoriteResponse;
import com.cydedor.dto.CasinoAuthRequest;
import com.cydedor.dto.CasinoAuthResponse;
import com.cydedor.dto.CasinoGame;
import com.cydedor.dto.CasinoGamesRequest;
import com.cydedor.dto.CasinoJackpotResponse;
import com.cydedor.dto.CasinoTransaction;
import com.cydedor.dto.FastCasinoGame;
import com.cydedor.dto.FavoriteCasinoGamesRequest;
import com.cydedor.dto.FindCasinoPromotionRequest;
import com.cydedor.dto.LiveCasinoGame;
import com.cydedor.dto.OmegaWalletTransferRequest;
import com.cydedor.dto.Promotion;
import com.cydedor.dto.SaveCasinoPromotionRequest;
import com.cydedor.dto.SaveCasinoPromotionResponse;
import com.cydedor.dto.TransferResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface CasinoRepository {

  /**
   * Returns the game list for the current market. In CasinoRepositoryImpl, seoUrl is used only
   * when no fixed game-list source matches the market.
   */
  ArrayList<CasinoGame> getCasinoOffer(String seoUrl);

  TransferResponse transferFromOmegaToMozzart(OmegaWalletTransferRequest request);

  TransferResponse transferFromMozzartToOmega(OmegaWalletTransferRequest request);

  List<CasinoTransaction> getCasinoTransactions();

  AddRemoveCasinoGameFavoriteResponse addFavoriteCasinoGame(AddRemoveCasinoGameFavoriteRequest request);

  AddRemoveCasinoGameFavoriteResponse removeFavoriteCasinoGame(AddRemoveCasinoGameFavoriteRequest request);

  List<CasinoGame> getFavoriteGames(FavoriteCasinoGamesRequest request);

  List<CasinoGame> getLastPlayedCasinoGames(CasinoGamesRequest request);

  /**
   * These provider-availability checks take no argument. In CasinoRepositoryImpl they depend only
   * on the configured country id.
   */
  boolean hasFaziGamesForMarket();

  boolean hasNetentGamesForMarket();

  boolean hasGreentubeGamesForMarket();

  List<LiveCasinoGame> getLiveCasinoGames();

  CasinoAuthResponse loginOmega(CasinoAuthRequest request);

  List<CasinoTransaction> getPendingCasinoTransactions();

  List<CasinoJackpotResponse> getCasinoJackpots(String seoUrl);

  List<CasinoJackpotResponse> getWinningCasinoJackpots(String seoUrl);

  /**
   * Returns the Promotion found for the request rather than a boolean, despite the has prefix.
   */
  Promotion hasPromotionSelectedForToday(FindCasinoPromotionRequest findCasinoPromotionRequest);

  SaveCasinoPromotionResponse selectPromotionForToday(SaveCasinoPromotionRequest saveCasinoPromotionRequest);

  HashMap<String, List<FastCasinoGame>> getFastCasinoGames(String url);

  boolean hasMicrogamingGamesForMarket();
}
