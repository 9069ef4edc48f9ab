package com.cydedor.data.repository.entities;

import com.cydedor.dto.LottoDraw;
import com.cydedor.dto.LottoOfferResponseDTO;
import com.cydedor.dto.LottoPayInRequest;
import com.cydedor.dto.lotto.Combination;
import com.cydedor.dto.lotto.ExternalLottoCombinationsResponseDTO;
import com.cydedor.dto.lotto.LottoDateWinnerWrapper;
import com.cydedor.dto.ticket.lotto.Offer;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.models.lotto.LottoResult;
import com.cydedor.models.lotto.SimpleLottoResult;
import com.cydedor.models.payments.LottoPayInResponse;

import java.util.ArrayList;
import java.util.List;
import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.StatisticHolder;

public interface LottoRepository {

    List<SimpleLottoResult> getLottoResults(String token) throws APIException;

    LottoDateWinnerWrapper getLottoWinnerTickets(String drawDate);

    /**
     * Two overloads share this name: this one takes a String game id and selected numbers and
     * throws APIException; the other takes game and event ids and returns a LottoOffer.
     */
    LottoOfferResponseDTO getCurrentGameLottoOffer(String gameId, ArrayList<Integer> selectedNumbers) throws APIException;

    List<LottoResult> getLottoResults(long gameId);

    LottoDraw getLottoGame(long gameId,long eventId);

    /**
     * Looks the draw up by game and event id, as getLottoGame does.
     */
    LottoDraw getNextLottoGame(long gameId,long eventId);

    LottoPayInResponse payinLottoTicket(LottoPayInRequest lottoTicketPayInRequest) throws APIException;

    int getNumberOfRoundsForGame(int gameId,long minEventId);

    /**
     * Returns one pay-in response per round paid in.
     */
    List<LottoPayInResponse> payinMultipleRounds(LottoPayInRequest lottoPayInRequest) throws APIException;

    LottoOffer getCurrentGameLottoOffer(int gameId, long eventId);

    ArrayList<Offer> getCurrentGameLottoOfferWithRounds() throws APIException;

    ExternalLottoCombinationsResponseDTO lottoCombinations(String gameTypes);

    ExternalLottoCombinationsResponseDTO saveLottoCombination(List<Long> numbers, String gameType);

    ExternalLottoCombinationsResponseDTO setMostFavoriteCombination(Combination combination);

    /**
     * Deletes the combination with this id for the given game type.
     */
    void deleteLottoCombination(long combinationId, String gameType);

    // ---- The v2 features' calls ----

    /** The additional lotto games; the stored copy unless reload is asked or there is none for the language. */
    List<LottoAdditionalGameNew> getAdditionalOffer(boolean reload, String language) throws APIException;

    /** The statistics of the lotto game (event). */
    StatisticHolder getLottoStatistics(long eventId) throws APIException;

    /** The last draws of Greek Tombo. */
    List<LottoResult> getGreekTomboResults();

    /** The next rounds of Greek Tombo. */
    ArrayList<LottoOffer> loadGreekTomboOffer() throws APIException;
}
