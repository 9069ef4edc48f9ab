/*
 * Serves lotto offers, draws, results, saved combinations and pay-ins by forwarding to a single
 * LottoDataProvider, and most methods return its result unchanged. saveLottoCombination is the one
 * method with its own logic: it reads the status string of the provider's response and turns three
 * known statuses into typed exceptions. The Greek Tombo calls fix the game id and result count
 * through public constants. The results call that takes a time fixes its count at 10. The injected
 * provider is the only collaborator, so calls share nothing else here and need no set order.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.sources.entities.LottoDataProvider;
import com.cydedor.dto.LottoDraw;
import com.cydedor.dto.LottoOfferResponseDTO;
import com.cydedor.dto.LottoPayInRequest;
import com.cydedor.dto.lotto.Combination;
import com.cydedor.dto.lotto.ExternalLottoCombinationsResponseDTO;
import com.cydedor.dto.lotto.LottoDateWinnerWrapper;
import com.cydedor.dto.ticket.lotto.Offer;
import com.cydedor.exceptions.APIException;
import com.cydedor.exceptions.CombinationExistsException;
import com.cydedor.exceptions.CombinationLimitReachedException;
import com.cydedor.exceptions.InvalidGameTypeException;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.models.lotto.LottoResult;
import com.cydedor.models.lotto.SimpleLottoResult;
import com.cydedor.models.payments.LottoPayInResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.StatisticHolder;

public class LottoRepositoryImpl implements LottoRepository {

    /**
     * Set once by the injected constructor; every repository call goes through it.
     */
    private final LottoDataProvider lottoDataProvider;

    private final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

    public static final long ONE_DAY = 144000000L;

    /**
     * Marked for injection so Dagger can build this repository from a LottoDataProvider, as
     * LottoRepositoryImpl_Factory does.
     */
    @Inject
    public LottoRepositoryImpl(LottoDataProvider lottoDataProvider) {
        this.lottoDataProvider = lottoDataProvider;
    }

    @Override
    public void deleteLottoCombination(long combinationId, String gameType) {
        lottoDataProvider.deleteLottoCombination(combinationId, gameType);
    }

    @Override
    public LottoOfferResponseDTO getCurrentGameLottoOffer(String sessionId, ArrayList<Integer> gameTypeIds) throws APIException {
        return lottoDataProvider.getLottoOffer(sessionId, gameTypeIds);
    }

    @Override
    public ArrayList<Offer> getCurrentGameLottoOfferWithRounds() throws APIException {
        return lottoDataProvider.getLottoOfferWithRounds();
    }

    @Override
    public LottoDraw getLottoGame(long gameId, long eventId) {
        return lottoDataProvider.getLottoGame(gameId, eventId);
    }

    @Override
    public List<SimpleLottoResult> getLottoResults(String sessionId) throws APIException {
        return lottoDataProvider.getLottoResults(sessionId);
    }

    @Override
    public LottoDateWinnerWrapper getLottoWinnerTickets(String drawDate) {
        return lottoDataProvider.getLottoWinnerTickets(drawDate);
    }

    /**
     * Makes the same provider call as getLottoGame with the same two ids, so both methods return
     * what the provider gives for that pair.
     */
    @Override
    public LottoDraw getNextLottoGame(long gameId, long eventId) {
        return lottoDataProvider.getLottoGame(gameId, eventId);
    }

    @Override
    public int getNumberOfRoundsForGame(int gameId, long minEventId) {
        return lottoDataProvider.getNumberOfRoundsForGame(gameId, minEventId);
    }

    @Override
    public ExternalLottoCombinationsResponseDTO lottoCombinations(String gameTypes) {
        return lottoDataProvider.lottoCombinations(gameTypes);
    }

    @Override
    public LottoPayInResponse payinLottoTicket(LottoPayInRequest ticket) throws APIException {
            // No catch here, so an APIException from the provider reaches the caller unchanged.
            return lottoDataProvider.payinLottoTicket(ticket);

    }

    @Override
    public List<LottoPayInResponse> payinMultipleRounds(LottoPayInRequest ticket) throws APIException {
        // Returns the provider's list of pay-in responses as is, in one provider call.
        return lottoDataProvider.payinMultipleRounds(ticket);
    }

    /**
     * Saves the numbers for the game type and checks the response status before returning it. Any
     * other status, including null, returns the response unchanged. Example: status
     * COMBINATION_EXISTS throws CombinationExistsException, and the caller gets no response.
     */
    @Override
    public ExternalLottoCombinationsResponseDTO saveLottoCombination(List<Long> numbers, String gameType) {
        ExternalLottoCombinationsResponseDTO response = lottoDataProvider.saveLottoCombination(numbers, gameType);
        if ("COMBINATION_LIMIT_REACHED".equals(response.getStatus()))
            throw new CombinationLimitReachedException("Limit is reached.");
        if ("COMBINATION_EXISTS".equals(response.getStatus()))
            throw new CombinationExistsException("Combination exists");
        if ("INVALID_GAME_TYPE".equals(response.getStatus()))
            throw new InvalidGameTypeException("Invalid game type");
        return response;
    }

    @Override
    public ExternalLottoCombinationsResponseDTO setMostFavoriteCombination(Combination combination) {
        return lottoDataProvider.setMostFavoriteCombination(combination);
    }

    @Override
    public LottoOffer getCurrentGameLottoOffer(int gameId, long eventId) {
        return lottoDataProvider.getGameLottoOffer(gameId, eventId);
    }

    /**
     * Narrows currentTime to int before passing it as the provider's first argument, and asks for
     * 10 results.
     */
    @Override
    public List<LottoResult> getLottoResults(long currentTime) {
        return lottoDataProvider.getLottoResults((int) currentTime, 10);
    }

    /**
     * Game id shared by getGreekTomboResults and loadGreekTomboOffer.
     */
    public static final int GREEK_TOMBO_GAME_ID = 26;

    public static final int NUMBER_OF_DRAW_RESULTS = 11;

    /**
     * Count passed to the provider by both Greek Tombo calls.
     */
    public static final int NUMBER_OF_RESULTS = 20;

    @Override
    public List<LottoResult> getGreekTomboResults() {
        return lottoDataProvider.getLottoResults(GREEK_TOMBO_GAME_ID, NUMBER_OF_RESULTS);
    }

    @Override
    public ArrayList<LottoOffer> loadGreekTomboOffer() throws APIException {
        // Uses the same count of 20 as getGreekTomboResults, here as the second argument of
        // getLottoOfferByGame.
        return lottoDataProvider.getLottoOfferByGame(GREEK_TOMBO_GAME_ID, NUMBER_OF_RESULTS);
    }

    // ---- The v2 features' calls ----

    @Override
    public List<LottoAdditionalGameNew> getAdditionalOffer(boolean reload, String language) throws APIException {
        // Passes the reload flag and language through unchanged; this class does no caching of its
        // own.
        return lottoDataProvider.getAdditionalOffer(reload, language);
    }

    @Override
    public StatisticHolder getLottoStatistics(long eventId) throws APIException {
        return lottoDataProvider.getLottoStatistics(eventId);
    }
}
