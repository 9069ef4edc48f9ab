/*
 * Implements the casino repository by handing games, favorites, jackpots, promotions, transfers
 * and login to a CasinoDataProvider, and transaction history to a TransactionsDataProvider. The
 * MarketConfig supplies country, groupation and language ids, which pick the game-list source and
 * are written into outgoing requests. No state is kept between calls beyond the three injected
 * collaborators.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.sources.entities.CasinoDataProvider;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.support.MarketConfig;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CasinoRepositoryImpl implements CasinoRepository {
  private CasinoDataProvider provider;
  private TransactionsDataProvider transactionsDataProvider;
  /**
   * Read on every call rather than copied into fields at construction.
   */
  private MarketConfig config;

  public CasinoRepositoryImpl(CasinoDataProvider provider,
                              TransactionsDataProvider transactionsDataProvider,
                              MarketConfig config) {
    this.provider = provider;
    this.transactionsDataProvider = transactionsDataProvider;
    this.config = config;
  }

  @Override
  public ArrayList<CasinoGame> getCasinoOffer(String seoUrl) {
    // Branch order matters: the country id check comes before the groupation checks, so country 35
    // with groupation 13 still loads the first fixed list. Only the last branch uses seoUrl.
    int countryId = config.getCountryId();

    if(countryId == 35) {
      return provider.getCasinoGamesByUrl("https://casino-data.example/casino_games_co.json");
    } else if(config.getGroupationId() == 13) {
      return provider.getCasinoGamesByUrl("https://casino-data.example/casino_games_ng.json");
    } else if(config.getGroupationId() == 17) {
      return provider.getCasinoGamesByUrl("https://casino-data.example/casino_games_gh.json");
    } else {
      // Fallback for all other markets: the request carries only the country id, and the provider
      // resolves categories using seoUrl.
      CasinoGamesRequest request = new CasinoGamesRequest();
      request.setCountryId(config.getCountryId());
      return provider.getCasinoCategories(request,seoUrl);
    }
  }

  @Override
  public TransferResponse transferFromOmegaToMozzart(OmegaWalletTransferRequest request) {
    return provider.transferFromOmegaToMozzart(request);
  }

  @Override
  public TransferResponse transferFromMozzartToOmega(OmegaWalletTransferRequest request) {
    return provider.transferFromMozzartToOmega(request);
  }

  @Override
  public List<CasinoTransaction> getCasinoTransactions() {
    // Passes the moment of the call as the Date argument, and the provider decides what range it
    // bounds.
    return transactionsDataProvider.getCasinoTransactions(new Date());
  }

  @Override
  public AddRemoveCasinoGameFavoriteResponse addFavoriteCasinoGame(AddRemoveCasinoGameFavoriteRequest request) {
    return provider.addFavoriteCasinoGame(request);
  }

  @Override
  public AddRemoveCasinoGameFavoriteResponse removeFavoriteCasinoGame(AddRemoveCasinoGameFavoriteRequest request) {
    return provider.removeFavoriteCasinoGame(request);
  }

  @Override
  public List<CasinoGame> getFavoriteGames(FavoriteCasinoGamesRequest request) {
    // Overwrites any language and country ids the caller set, so the caller's request object is
    // changed in place to match the configured market.
    request.setLanguageId(config.getLanguageId());
    request.setCountryId(config.getCountryId());
    return provider.getFavoriteGames(request);
  }

  @Override
  public List<CasinoGame> getLastPlayedCasinoGames(CasinoGamesRequest request) {
    request.setCountryId(config.getCountryId());
    request.setLanguageId(config.getLanguageId());
    // Changes the caller's request in the same way as getFavoriteGames, and also sets
    // recentlyPlayed to 10 whatever the caller passed.
    request.setRecentlyPlayed(10);
    return provider.getLastPlayedCasinoGames(request);
  }

  @Override
  public boolean hasFaziGamesForMarket() {
    // The three checks below share one rule: they return true for every country id except 17,
    // where they return false.
    return !(config.getCountryId() == 17);
  }

  @Override
  public boolean hasNetentGamesForMarket() {
    return !(config.getCountryId() == 17);
  }

  @Override
  public boolean hasGreentubeGamesForMarket() {
    return !(config.getCountryId() == 17);
  }

  @Override
  public List<LiveCasinoGame> getLiveCasinoGames() {
    return provider.getLiveCasinoGames();
  }

  @Override
  public CasinoAuthResponse loginOmega(CasinoAuthRequest request) {
    return provider.loginOmega(request);
  }

  @Override
  public List<CasinoTransaction> getPendingCasinoTransactions() {
    // Uses the same time argument as getCasinoTransactions, taken fresh on each call.
    return transactionsDataProvider.getPendingCasinoTransactions(new Date());
  }

  @Override
  public List<CasinoJackpotResponse> getCasinoJackpots(String seoUrl) {
    return provider.getCasinoJackpots(seoUrl);
  }

  @Override
  public List<CasinoJackpotResponse> getWinningCasinoJackpots(String seoUrl) {
    return provider.getWinningCasinoJackpots(seoUrl);
  }

  @Override
  public Promotion hasPromotionSelectedForToday(FindCasinoPromotionRequest findCasinoPromotionRequest) {
    // Only the Promotion inside the find response is returned, and the response's other fields are
    // dropped.
    return provider.findCasinoPromotion(findCasinoPromotionRequest).getPromotion();
  }

  @Override
  public SaveCasinoPromotionResponse selectPromotionForToday(SaveCasinoPromotionRequest saveCasinoPromotionRequest) {
    return provider.saveCasinoPromotion(saveCasinoPromotionRequest);
  }

  @Override
  public HashMap<String, List<FastCasinoGame>> getFastCasinoGames(String seoUrl) {
    return provider.getFastCasinoGames(seoUrl);
  }

  @Override
  public boolean hasMicrogamingGamesForMarket() {
    // Returns true unconditionally, with no market check, unlike the three other provider checks
    // above.
    return true;
  }
}
