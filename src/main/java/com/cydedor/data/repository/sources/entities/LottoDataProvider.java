/*
 * Serves the lotto screens. Most public methods pass straight through to ExternalApiWrapper. The
 * combination requests add the current user's session token and user id, and the day check and
 * sync go to LottoSqlProvider. getLottoOffer is the only call that fills the lottoOffer field: it
 * builds a request from a priority list, keeps the response and appends an extra entry derived
 * from game id 26. getLottoGame and getNumberOfRoundsForGame only search that kept response, so
 * getLottoOffer must run first. Additional games are fetched remotely and kept per language
 * through PreferenceWrapper, so later calls can skip the network.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.LottoSqlProvider;
import com.cydedor.data.repository.sources.DataSourceLayer;
import com.cydedor.data.repository.sources.LottoSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.LottoAdditionalGameNew;
import com.cydedor.dto.LottoDraw;
import com.cydedor.dto.LottoEvent;
import com.cydedor.dto.LottoOfferRequestDTO;
import com.cydedor.dto.LottoOfferResponseDTO;
import com.cydedor.dto.LottoPayInRequest;
import com.cydedor.dto.LottoPriorityGame;
import com.cydedor.dto.lotto.Combination;
import com.cydedor.dto.lotto.ExternalLottoCombinationsRequestDTO;
import com.cydedor.dto.lotto.ExternalLottoCombinationsResponseDTO;
import com.cydedor.dto.lotto.LottoDateWinnerWrapper;
import com.cydedor.dto.ticket.lotto.Offer;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.models.lotto.LottoResult;
import com.cydedor.models.lotto.SimpleLottoResult;
import com.cydedor.models.payments.LottoPayInResponse;
import com.cydedor.models.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import com.cydedor.dto.StatisticHolder;
import com.fasterxml.jackson.core.type.TypeReference;

public class LottoDataProvider {

    /**
     * Collaborators are set once by the injected constructor and never replaced.
     */
    private final LottoSourceStrategy lottoSourceStrategy;
    private final UserDataProvider userDataProvider;
    private final ExternalApiWrapper externalApiWrapper;
    private final LottoSqlProvider lottoSqlProvider;
    private final MarketConfig marketConfig;
    private final PreferenceWrapper preferenceWrapper;


    /**
     * Holds the last response from getLottoOffer, replaced whole on each successful call. It stays
     * null until then, and while it is null getLottoGame returns null.
     */
    private LottoOfferResponseDTO lottoOffer;

    private List<LottoAdditionalGameNew> cachedLottoAdditionalGames;

    @Inject
    public LottoDataProvider(LottoSourceStrategy lottoSourceStrategy, UserDataProvider userDataProvider,
                             ExternalApiWrapper externalApiWrapper,
                             LottoSqlProvider lottoSqlProvider,
                             MarketConfig marketConfig,
                             PreferenceWrapper preferenceWrapper) {
        this.lottoSourceStrategy = lottoSourceStrategy;
        this.userDataProvider = userDataProvider;
        this.externalApiWrapper = externalApiWrapper;
        this.lottoSqlProvider = lottoSqlProvider;
        this.marketConfig = marketConfig;
        this.preferenceWrapper = preferenceWrapper;
    }

    /**
     * Adds one extra LottoEvent built from the first priority entry whose game id is 26. Its name
     * depends on the market groupation: 10 and 13 share one name, 3 has its own, and every other
     * id takes the default. Nothing is added when the priority list is null or empty or holds no
     * such game.
     */
    private void addGreekOpposite(LottoOfferResponseDTO dto) {
        if (dto.getPriorityLottoOffer() != null && dto.getPriorityLottoOffer().size() > 0) {
            List<LottoEvent> g = dto.getPriorityLottoOffer();
            for (int i = 0; i < g.size(); i++) {
                if (g.get(i).getGameId() == 26) {
                    try {
                        String name = null;
                        switch (marketConfig.getGroupationId()) {
                            default: {
                                name = "KONTRA KINO";
                                break;
                            }
                            case 10:
                            case 13: {
                                name = "GREEK KENO CONTRA (20/80)";
                                break;
                            }
                            case 3: {
                                name = "CONTRA KINO";
                                break;
                            }
                        }

                        LottoEvent greek = g.get(i).copyForOppositeGame(name);

                        if (marketConfig.getGroupationId() == 3)
                            greek.copyForOppositeGame("contra");
                        else
                            greek.copyForOppositeGame("kontra");

                        // Groupation 1 inserts the new entry before the last two entries, e.g. at
                        // index 3 in a list of five. Every other market appends it at the end.
                        if (marketConfig.getGroupationId() == 1) {
                            dto.getPriorityLottoOffer().add(dto.getPriorityLottoOffer().size() - 2, greek);
                        } else
                            dto.getPriorityLottoOffer().add(greek);
                        // Returning straight after the add stops the loop from walking the list it
                        // just grew, so at most one entry is added.
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds the priority games for the offer request, each asking for 20 rounds, with priorities
     * counted from 1. A null or empty argument gives the fixed default of nine game ids in the
     * order below. Otherwise the given ids keep their order: [58, 26] yields 58 with priority 1
     * and 26 with priority 2. Duplicates are passed on as given.
     */
    private List<LottoPriorityGame> createPriorityGames(ArrayList<Integer> priority) {
        List<LottoPriorityGame> list = new ArrayList<>();

        if (priority == null || priority.isEmpty()) {
            LottoPriorityGame g1 = new LottoPriorityGame();
            g1.setGameId(26);
            g1.setNumberOfRounds(20);
            g1.setPriority(1);
            list.add(g1);

            LottoPriorityGame g2 = new LottoPriorityGame();
            g2.setGameId(86);
            g2.setNumberOfRounds(20);
            g2.setPriority(2);
            list.add(g2);

            LottoPriorityGame g3 = new LottoPriorityGame();
            g3.setGameId(58);
            g3.setNumberOfRounds(20);
            g3.setPriority(3);
            list.add(g3);

            LottoPriorityGame g4 = new LottoPriorityGame();
            g4.setGameId(89);
            g4.setNumberOfRounds(20);
            g4.setPriority(4);
            list.add(g4);

            LottoPriorityGame g5 = new LottoPriorityGame();
            g5.setGameId(88);
            g5.setNumberOfRounds(20);
            g5.setPriority(5);
            list.add(g5);

            LottoPriorityGame g6 = new LottoPriorityGame();
            g6.setGameId(90);
            g6.setNumberOfRounds(20);
            g6.setPriority(6);
            list.add(g6);

            LottoPriorityGame g7 = new LottoPriorityGame();
            g7.setGameId(91);
            g7.setNumberOfRounds(20);
            g7.setPriority(7);
            list.add(g7);

            LottoPriorityGame g8 = new LottoPriorityGame();
            g8.setGameId(93);
            g8.setNumberOfRounds(20);
            g8.setPriority(8);
            list.add(g8);

            LottoPriorityGame g9 = new LottoPriorityGame();
            g9.setGameId(94);
            g9.setNumberOfRounds(20);
            g9.setPriority(9);
            list.add(g9);
        } else {
            int i = 1;
            for (Integer integer : priority) {
                LottoPriorityGame g = new LottoPriorityGame();
                g.setGameId(integer);
                g.setNumberOfRounds(20);
                g.setPriority(i++);

                list.add(g);
            }
        }

        return list;
    }

    /**
     * Answered from the local database, not the remote API.
     */
    public boolean containsOfferForDay(String date) {
        return lottoSqlProvider.containsOfferForDay(date);
    }

    /**
     * Sends a delete for one saved combination, tagged with the current user's session token and
     * user id. Nothing comes back to the caller.
     */
    public void deleteLottoCombination(long combinationId, String gameType) {
        ExternalLottoCombinationsRequestDTO dto = new ExternalLottoCombinationsRequestDTO();
        User user = userDataProvider.getCurrentUser();
        dto.setGameType(gameType);
        dto.setSessionId(user.getSessionToken());
        dto.setUserId(user.getUserId());
        dto.setCombinationToDeleteID(combinationId);

        externalApiWrapper.deleteLottoCombination(dto);
    }


    public LottoOffer getGameLottoOffer(int gameId, long eventId) {
        return externalApiWrapper.getGameLottoOffer(gameId, eventId);
    }

    /**
     * Finds a draw by game id and event id in the kept offer only, without any network call.
     * Sections are searched in order (priority, next hours, complete) and the first match wins.
     * Returns null before getLottoOffer has run or when nothing matches.
     */
    public LottoDraw getLottoGame(long gameId, long eventId) {
        if (lottoOffer == null) {
            return null;
        }

        for (LottoEvent event : lottoOffer.getPriorityLottoOffer()) {
            if (event.getGameId() == gameId) {
                for (LottoDraw game : event.getLottoOffer()) {
                    if (game.getEventId() == eventId) {
                        return game;
                    }
                }
            }
        }

        for (LottoEvent event : lottoOffer.getOfferNextNHours()) {
            if (event.getGameId() == gameId) {
                for (LottoDraw game : event.getLottoOffer()) {
                    if (game.getEventId() == eventId) {
                        return game;
                    }
                }
            }
        }

        for (LottoEvent event : lottoOffer.getCompleteOffer()) {
            if (event.getGameId() == gameId) {
                for (LottoDraw game : event.getLottoOffer()) {
                    if (game.getEventId() == eventId) {
                        return game;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Asks for a 24-hour cutoff with the priority games, stores the response in lottoOffer and
     * adds the extra game-26 entry to it. The caller gets the same object the field holds, so any
     * change it makes shows up in later lookups.
     */
    public LottoOfferResponseDTO getLottoOffer(String date, ArrayList<Integer>priority) throws APIException {
        LottoOfferRequestDTO requestDTO = new LottoOfferRequestDTO();
        requestDTO.setCutoffHours(24);
        requestDTO.setPriorityGames(createPriorityGames(priority));

        // If this call throws, the field keeps the previous offer.
        this.lottoOffer = externalApiWrapper.getLottoOffer(requestDTO, date);

        addGreekOpposite(this.lottoOffer);

        return this.lottoOffer;
    }

    public ArrayList<Offer> getLottoOfferWithRounds() throws APIException {
        return externalApiWrapper.getLottoOfferWithRounds();
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so callers can't add or remove
     * items. The gameId overload returns a resizable copy instead.
     */
    public List<SimpleLottoResult> getLottoResults(String date) {
        return Arrays.asList(externalApiWrapper.getLottoResults(date));
    }

    public LottoDateWinnerWrapper getLottoWinnerTickets(String date) {
        return externalApiWrapper.getLottoWinnerTickets(date);
    }

    /**
     * Counts one game's draws whose event id is at least minEventId, taken from the kept offer.
     * Only the first matching event is counted: the priority section is checked first, then the
     * complete section, and the next-hours section is never searched. E.g. draws 100, 101 and 102
     * with minEventId 101 give 2. Gives 0 when no event matches. Reads lottoOffer directly, so
     * getLottoOffer must have run first.
     */
    public int getNumberOfRoundsForGame(int gameId, long minEventId) {
        int cnt = 0;

        for (LottoEvent event : lottoOffer.getPriorityLottoOffer()) {
            if (event.getGameId() == gameId) {
                for (LottoDraw game : event.getLottoOffer()) {
                    if (game.getEventId() >= minEventId) {
                        cnt++;
                    }
                }
                // Returns even when the count is 0, so a match in the priority section hides the
                // complete section.
                return cnt;
            }
        }

        for (LottoEvent event : lottoOffer.getCompleteOffer()) {
            if (event.getGameId() == gameId) {
                for (LottoDraw game : event.getLottoOffer()) {
                    if (game.getEventId() >= minEventId) {
                        cnt++;
                    }
                }
                return cnt;
            }
        }

        return cnt;
    }

    /**
     * Gets the current user's saved combinations for the given game types, identified by session
     * token and user id.
     */
    public ExternalLottoCombinationsResponseDTO lottoCombinations(String gameTypes) {
        ExternalLottoCombinationsRequestDTO dto = new ExternalLottoCombinationsRequestDTO();
        User user = userDataProvider.getCurrentUser();
        dto.setGameType(gameTypes);
        dto.setSessionId(user.getSessionToken());
        dto.setUserId(user.getUserId());

        return externalApiWrapper.lottoCombinations(dto);
    }

    public LottoPayInResponse payinLottoTicket(LottoPayInRequest request) throws APIException {
        return externalApiWrapper.payin(request);
    }

    public List<LottoPayInResponse> payinMultipleRounds(LottoPayInRequest request) throws APIException {
        return externalApiWrapper.payinMultipleRounds(request);
    }


    /**
     * Saves the given combination ids under one game type for the current user.
     */
    public ExternalLottoCombinationsResponseDTO saveLottoCombination(List<Long> combinationIds, String gameType) {
        ExternalLottoCombinationsRequestDTO dto = new ExternalLottoCombinationsRequestDTO();
        User user = userDataProvider.getCurrentUser();
        dto.setGameType(gameType);
        dto.setCombinationToSave(combinationIds);
        dto.setSessionId(user.getSessionToken());
        dto.setUserId(user.getUserId());

        return externalApiWrapper.saveLottoCombination(dto);
    }

    /**
     * Sends a copy of the combination, carrying the current user's session token and a true flag,
     * instead of the argument itself.
     */
    public ExternalLottoCombinationsResponseDTO setMostFavoriteCombination(Combination combination) {
        Combination comb = combination.copy(combination.getGameType(), combination.getId(),
                combination.getUserId(), userDataProvider.getCurrentUser().getSessionToken(), true,
                combination.getCombination(), combination.getId());

        return externalApiWrapper.setMostFavoriteCombination(comb);
    }

    /**
     * Changes the layer on the shared LottoSourceStrategy. The other methods here don't consult
     * it.
     */
    public void setStrategy(DataSourceLayer sourceLayer) {
        this.lottoSourceStrategy.setLayer(sourceLayer);
    }

    public void sync(LottoOffer[] lottoOffers) {
        lottoSqlProvider.sync(lottoOffers);
    }

    /** The next rounds of the lotto game, in a list whose size can change. */
    public ArrayList<LottoOffer> getLottoOfferByGame(int gameId, int numberOfRounds) throws APIException {
        return new ArrayList<>(Arrays.asList(externalApiWrapper.getLottoOfferByGame(gameId, numberOfRounds)));
    }

    /**
     * Copied into an ArrayList so callers may add or remove items, unlike the date overload.
     */
    public List<LottoResult> getLottoResults(int gameId, int seqNumber) {
        LottoResult[] results = externalApiWrapper.getLottoResultsForGame(gameId, seqNumber);
        return new ArrayList<>(Arrays.asList(results));
    }

    /** Where the additional games of a language are kept between reloads. */
    static final String ADDITIONAL_OFFER = "lotto:additional_offer:";

    /**
     * The market's additional lotto games: read anew when reload is set or nothing is kept for the
     * language, then kept; otherwise the kept copy.
     */
    public List<LottoAdditionalGameNew> getAdditionalOffer(boolean reload, String language) throws APIException {
        // The language is appended to the prefix, so each language keeps its own list, e.g. "en"
        // gives "lotto:additional_offer:en".
        String key = ADDITIONAL_OFFER + language;
        // Read before any fetch so it can serve as the fallback.
        List<LottoAdditionalGameNew> kept = preferenceWrapper.getObject(key, new TypeReference<List<LottoAdditionalGameNew>>() {});
        if (reload || kept == null) {
            List<LottoAdditionalGameNew> games = externalApiWrapper.getAdditionalLottoGames(marketConfig.getAdditionalLottoGamesUrl());
            // A null fetch result is not stored. The method then falls back to the kept list, or a
            // new empty list when nothing was kept, so it never returns null.
            if (games != null) {
                preferenceWrapper.putObject(key, games);
                return games;
            }
        }
        return kept == null ? new ArrayList<>() : kept;
    }

    public StatisticHolder getLottoStatistics(long eventId) throws APIException {
        return externalApiWrapper.getLottoStatistics(eventId);
    }
}
