/*
 * Loads a sport match, or takes one already in memory, and turns it into a flat list of expandable
 * betting-game items. Each game is given a back-reference to its match, and the favourite flag is
 * applied. Zero-valued subgames are removed, and games with no positive subgame are dropped. Each
 * surviving game becomes a SportMatchItem whose child rows follow it in the output list. Work runs
 * on the background executor and results arrive on the main executor.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.specifications.MatchesCriteria;
import com.cydedor.exceptions.APIException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.Subgame;
import com.cydedor.ui.adapters.models.SportMatchItem;
import com.cydedor.ui.utils.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SportMatchFeature {
    private MatchRepository matchRepository;
    private ApplicationExecutor applicationExecutor;
    private LocaleSettings localeSettings;
    private FavouriteFeature favouriteFeature;


    public SportMatchFeature(MatchRepository matchRepository, ApplicationExecutor applicationExecutor, LocaleSettings localeSettings, FavouriteFeature favouriteFeature) {
        this.matchRepository = matchRepository;
        this.applicationExecutor = applicationExecutor;
        this.favouriteFeature = favouriteFeature;
        this.localeSettings = localeSettings;
    }

    /**
     * Fetches the match from the repository by its match number; only the number is taken from the
     * argument.
     */
    public Observable loadMatch(Match match) {
        return matchObservable(Observable.<Match>create(subscriber -> getMatchFromRepository(subscriber, match.getMatchNumber())));
    }

    /**
     * Skips the repository and runs the pipeline on the given match object itself.
     */
    public Observable loadSerializedMatch(Match match) {
        return matchObservable(Observable.just(match));
    }

    /**
     * Games are flattened, filtered and wrapped one by one, collected with toList, and then
     * expanded. The list is emitted only after all games have passed through, so one error or an
     * unfinished source yields no list.
     */
    private Observable matchObservable(Observable<Match> observable) {
        return observable
                    .doOnNext(m -> {
                        // Sets each game's back-reference before the games are split off from the
                        // match, since later steps see only single games.
                        for (Game t : m.getGames()) {
                            t.setMatch(m);
                        }
                    })
                    .map(this::setFavourite)
                    .flatMap(mat -> {
                        return Observable.from(mat.getGames());
                    })
                    .map(this::removeEmptySubgames)
                    .filter(game -> filterEmptyGames(game))
                    .map(SportMatchItem::new)
                    .toList()
                    .flatMap(this::transformChildItems)
                    .map(this::expandMatches)
                    .observeOn(applicationExecutor.getMainExecutor())
                    .subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Removes subgames in place from the game's own subgame list. Any exception is printed and the
     * game is returned as far as it was processed.
     */
    private Game removeEmptySubgames(Game game) {
        try {
            Iterator<Subgame> iterator = game.getSubgames().iterator();
            while (iterator.hasNext()) {
                Subgame subgame = iterator.next();
                // For example, subgame values [0, 1.5, 0] leave [1.5].
                if (MathUtils.compareDouble(subgame.getValue(), 0) == 0) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return game;
    }

    /**
     * Keeps a game only if at least one subgame value is above zero. For example, an empty list or
     * only negative values drops the game.
     */
    private Boolean filterEmptyGames(Game game) {
        for(Subgame s : game.getSubgames()){
            if(MathUtils.compareDouble(s.getValue(),0) > 0){
                return true;
            }
        }

        return false;
    }

    /**
     * Only APIException is caught and sent to onError. Other exceptions are not handled here.
     */
    private void getMatchFromRepository(Subscriber<? super Match> subscriber, int matchSeq) {
        try {
            // The request language comes from the language of the current settings locale.
            Match match = matchRepository.getMatch(localeSettings.getSettingsLocale().getLanguage(), new MatchesCriteria(matchSeq));
            subscriber.onNext(match);
            subscriber.onCompleted();
        } catch (APIException e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    private Observable<List<SportMatchItem>> transformChildItems(List<SportMatchItem> sportMatchItems) {
        return Observable.from(sportMatchItems)
                .map(s -> {

                    // Calls appendSubGame for each entry of getSubGames on the same item.
                    for (int i = 0; i < s.getSubGames().size(); i++) {
                        s.appendSubGame(s.getSubGames().get(i));
                    }

                    return s;
                }).toList();
    }

    /**
     * Marks each item expanded and writes it, followed by its children, into one list. For
     * example, 2 items with 3 children each give 8 entries.
     */
    private List<SportMatchItem> expandMatches(List<SportMatchItem> sportMatchItems) {
        ArrayList<SportMatchItem> sportMatchItemsWithChild = new ArrayList<>();
        for (SportMatchItem item : sportMatchItems) {
            item.setExpanded(true);
            sportMatchItemsWithChild.add(item);
            // Items with null child items add only themselves.
            if (item.getChildItems() != null) {
                for (SportMatchItem child : item.getChildItems()) {
                    sportMatchItemsWithChild.add(child);
                }
            }
        }
        return sportMatchItemsWithChild;
    }
    /**
     * Only ever sets the flag to true. A match that is not a favourite keeps whatever flag it
     * already had.
     */
    private Match setFavourite(Match match) {
        if (favouriteFeature.isSportMatchFavourite(match.getId())) {
            match.setFavourite(true);
        }

        return match;
    }
}
