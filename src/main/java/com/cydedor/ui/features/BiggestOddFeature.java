package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.BiggestOddCompetition;
import com.cydedor.dto.BiggestOddTicket;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the biggest-odd competition's ranking: the tickets of each day, keyed by the day in the
 * form "dd.MM.yyyy.". It reads the prize games' top tickets through the user repository off the
 * main thread and answers on it; an empty map when the answer holds no biggest-odd game.
 */
public class BiggestOddFeature {

    /** The key of the biggest-odd game among the prize games. */
    private static final String BIGGEST_ODD_GAME = "PNK";

    private final UserRepository userRepository;

    public BiggestOddFeature(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Observable<HashMap<String, ArrayList<BiggestOddTicket>>> loadTickets() {
        // fromCallable defers the repository read until subscription, so subscribeOn(io) keeps it
        // off the main thread. An exception thrown here reaches onError.
        return Observable.fromCallable(() -> {
                    HashMap<String, BiggestOddCompetition> games = userRepository.getBiggestOddCompetitionInfo();
                    // Each missing level (no games map, no "PNK" game, no day map) falls through
                    // to an empty map. Subscribers therefore never receive null.
                    BiggestOddCompetition competition = games == null ? null : games.get(BIGGEST_ODD_GAME);
                    HashMap<String, ArrayList<BiggestOddTicket>> days = competition == null ? null : competition.getDayTicketMap();
                    return days == null ? new HashMap<String, ArrayList<BiggestOddTicket>>() : days;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
