/*
 * Builds the sports offer list by loading up to four sources from the match repository on the
 * background executor: popular matches, special-offer groups, a super offer loaded only when the
 * market's country id is 41, and regular matches. Each source becomes ContentItem objects, and the
 * results are merged, sorted, pruned of empty sections and grouped under header items before
 * delivery on the main executor. While regular matches stream through, their sports are recorded
 * in a shared sparse array that getSports reads later, and the day boundaries used by the time
 * filter are refreshed at the start of each load. The class also edits the draft ticket: it
 * toggles a row, keeps one row per special type, boosts the odds of a single-row ticket, resets a
 * default stake, then saves the ticket and hands it to the betting component. refreshSegment
 * changes the popular-matches segment used by the next load.
 */
package com.cydedor.ui.features;

import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.specifications.MatchesCriteria;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.exceptions.APIException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Match;
import com.cydedor.models.offer.MostPopularFilter;
import com.cydedor.models.offer.PopularMatch;
import com.cydedor.models.offer.Sport;
import com.cydedor.models.offer.Subgame;
import com.cydedor.models.specials.GermaniaSpecialOfferResponse;
import com.cydedor.models.specials.SpecialGameGroup;
import com.cydedor.models.specials.SpecialGamesResponse;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.models.update.ApplicationSettings;
import com.cydedor.ui.adapters.models.ContentItem;
import com.cydedor.ui.adapters.models.SportItem;
import com.cydedor.ui.utils.ListUtils;
import com.cydedor.ui.utils.MathUtils;
import com.cydedor.ui.utils.MozzartSport;
import com.cydedor.ui.utils.OfferFilterObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

import rx.Observable;
import rx.Subscriber;

public class SportOfferFeature {


    private UserRepository userRepository;
    private UserDataRepository userDataRepository;
    private MatchRepository matchRepository;
    private BettingGameComponent bettingGameComponent;
    private ApplicationExecutor applicationExecutor;
    private ApplicationSettingsFeature settingsFeature;
    private FavouriteFeature favouriteFeature;
    /**
     * Sports seen during the most recent getOfferContent run, keyed by sport id. It is cleared and
     * re-seeded on every load, and getSports reads it.
     */
    private LongSparseArray<Sport> sports;
    private PreferenceWrapper preferenceWrapper;
    /**
     * Segment whose sport id getPopularMatches sends. It is replaced by refreshSegment and read
     * when getOfferContent builds its sources.
     */
    private MostPopularFilter mostPopularFilter;
    private MarketConfig marketConfig;
    private LocaleSettings localeSettings;
    /**
     * Cut-off for time filter 1: 08:00 on the morning after the load started. It is recomputed on
     * every getOfferContent call.
     */
    private Date today;
    /**
     * Cut-off for time filter 4: 08:00 three mornings after the load started.
     */
    private Date threeDays;

    public SportOfferFeature(
            UserRepository userRepository,
            UserDataRepository userDataRepository,
            MatchRepository matchRepository,
            BettingGameComponent bettingGameComponent,
            ApplicationExecutor applicationExecutor,
            FavouriteFeature favouriteFeature,
            PreferenceWrapper preferenceWrapper,
            ApplicationSettingsFeature settingsFeature,
            LocaleSettings localeSettings,
            MarketConfig marketConfig
    ) {
        this.userRepository = userRepository;
        this.userDataRepository = userDataRepository;
        this.matchRepository = matchRepository;
        this.bettingGameComponent = bettingGameComponent;
        this.applicationExecutor = applicationExecutor;
        this.sports = new LongSparseArray<>();
        this.favouriteFeature = favouriteFeature;
        this.settingsFeature = settingsFeature;
        this.preferenceWrapper = preferenceWrapper;
        // Segment 1 is used until refreshSegment supplies another.
        this.mostPopularFilter = new MostPopularFilter(1);
        this.marketConfig = marketConfig;
        this.localeSettings = localeSettings;

    }

    /**
     * Returns one list per subscription. Favourites are read and the date cut-offs are set on the
     * calling thread, and the four source observables are built and run on the background
     * executor.
     */
    public Observable<List<ContentItem>> getOfferContent(String popularTitle, OfferFilterObject filter) {
        // The special entry is re-added after clearing, so getSports always lists it first. The
        // int literal 0x80000000 widens to the long -2147483648, which is the same key the filters
        // test with contains(-2147483648L).
        sports.clear();
        sports.put(0x80000000, new Sport(0x80000000, "Specijalna ponuda"));
        // DateUtils.ceiling to DAY_OF_MONTH rounds up to the next midnight. At 15:00 that gives
        // 00:00 the next day, and adding 8 hours gives 08:00 the next morning.
        today = DateUtils.addHours(DateUtils.ceiling(Calendar.getInstance().getTime(), Calendar.DAY_OF_MONTH), 8);
        // Next midnight plus two days plus 8 hours: from 15:00 on one day this gives 08:00 three
        // days later.
        threeDays = DateUtils.addDays(DateUtils.ceiling(Calendar.getInstance().getTime(), Calendar.DAY_OF_MONTH), 2);
        threeDays = DateUtils.addHours(threeDays, 8);

        // Observable.just evaluates getAllSportFavourites immediately, on the caller's thread,
        // before anything subscribes.
        return Observable.just(favouriteFeature.getAllSportFavourites()).flatMap(sportFavourites -> {
            List<Observable<ContentItem>> observables = new ArrayList<>();
            observables.add(getPopularMatchesContentItem(popularTitle, filter, mostPopularFilter));
            observables.add(getSpecialMatchesContentItem(filter));
            observables.add(getGermaniaSpecialOfferContentItem(filter));
            observables.add(getOfferMatches(filter));
            // mergeDelayError combines the four streams and toList waits until all of them
            // complete. Each source swallows its own errors through onErrorReturn, so one failed
            // request leaves the others' items in the list.
            return Observable.mergeDelayError(observables).toList().map(contentItems -> sortContentItems(contentItems, filter));
        }).map(contentItems -> {
            Iterator<ContentItem> iterator = contentItems.iterator();
            int i = 0;
            // The post-increment makes i equal 1 for the first item and 2 to 5 for the next four.
            // So only items two to five are removed when their match list is empty, and the loop
            // stops after five items.
            while (iterator.hasNext() && (i++) < 5) {
                ContentItem next = iterator.next();
                if (i != 1 && next.getMatches() != null && next.getMatches().iterator() != null && (next.getMatches().isEmpty())) {
                    iterator.remove();
                }
            }
            return contentItems;
        }).map(contentItems -> {
            Iterator<ContentItem> iterator = contentItems.iterator();
            int i = 0;
            // Second pass: it removes empty match lists from the first five items it visits,
            // including the first one that the previous pass kept. It then stops, because i goes
            // above 3 after five visits.
            while (iterator.hasNext()) {
                ContentItem next = iterator.next();
                if (next.getMatches() != null && next.getMatches().isEmpty()) {
                    iterator.remove();
                }
                if (i > 3) {
                    break;
                }
                i++;
            }
            return contentItems;
        }).map(contentItems -> sortPrepareForHeaders(contentItems, filter)
        ).map(contentItems -> addHeaders(contentItems, filter)
        ).map(contentItems -> sortInsideCompetitionHeader(contentItems, filter)
        ).map(contentItems -> {
            List<ContentItem> expandedContentItems = new ArrayList<>();
            // When exactly one sport is selected, every header item (type 5) starts expanded. With
            // any other selection the list passes through unchanged.
            if (filter.getSportIds().size() == 1) {
                for (ContentItem item : contentItems) {
                    expandedContentItems.add(item);
                    if (item.getType() == 5) {
                        item.setExpanded(true);
                    }
                }
                return expandedContentItems;
            }
            return contentItems;
        }

        ).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor(), true);
    }

    /**
     * Orders the items with ContentItem.compareTo, which depends on the filter's sort setting.
     */
    private List<ContentItem> sortContentItems(List<ContentItem> contentItems, OfferFilterObject filter) {
        Collections.sort(contentItems, (o1, o2) -> o1.compareTo(o2, filter));
        return contentItems;
    }

    /**
     * Same comparison as sortContentItems, applied again after the empty sections are removed and
     * before headers are built. addHeaders relies on this order so that items with equal header
     * names sit next to each other.
     */
    private List<ContentItem> sortPrepareForHeaders(List<ContentItem> contentItems, OfferFilterObject filter) {
        Collections.sort(contentItems, (o1, o2) -> o1.compareTo(o2, filter));
        return contentItems;
    }

    /**
     * Sorts the children inside each header item with a copy of the filter, so the caller's filter
     * keeps its sort value. Outer sort 2 sorts the children with sort 1, and any other outer sort
     * uses sort 3.
     */
    private List<ContentItem> sortInsideCompetitionHeader(List<ContentItem> contentItems, OfferFilterObject filter) {
        OfferFilterObject filterObj = new OfferFilterObject(filter);
        for (ContentItem contentItem : contentItems) {
            if (contentItem.getType() == 5) {

                if (filter.getSort() == 2) {
                    filterObj.setSort(1);
                } else {
                    filterObj.setSort(3);
                }

                Collections.sort(contentItem.getItems(), (o1, o2) -> o1.compareTo(o2, filterObj));
            }
        }
        return contentItems;
    }


    /**
     * used for adding headers to only matches.
     */
    private List<ContentItem> addHeaders(List<ContentItem> matchesInSelectedCompetition, OfferFilterObject filter) {
        // Search results are returned flat, with no header items.
        if (filter.getSearchQuery() != null && !filter.getSearchQuery().isEmpty()) {
            return matchesInSelectedCompetition;
        }
        List<ContentItem> contentItemsWithHeaders = new ArrayList<>();
        // Placeholder header with an empty name. The first type-2 item fills it in and adds it to
        // the output, so no empty header is emitted for lists without type-2 items.
        ContentItem currentHeader = new ContentItem(5, new ArrayList<>(), "");
        currentHeader.setItems(new ArrayList<>());
        for (int i = 0; i < matchesInSelectedCompetition.size(); i++) {
            ContentItem contentItem = matchesInSelectedCompetition.get(i);

            // Only type-2 items (single regular matches) are grouped. All other types are copied
            // to the output where they are.
            if (contentItem.getType() == 2) {

                // An empty name means the placeholder has not been used yet. It takes the name and
                // date of the first match, under the current sort.
                if (currentHeader.getName().isEmpty()) {
                    currentHeader.setName(contentItem.getHeaderName(filter.getSort()));
                    currentHeader.setDate(contentItem.getHeaderDate(filter.getSort()));

                    // Under sort 2 the header also carries the sport id of its first match.
                    if (filter.getSort() == 2) {
                        currentHeader.setSportId(contentItem.getMatch().getSportId());
                    }

                    if (!isItemPresent((ArrayList) currentHeader.getItems(), contentItem)) {
                        currentHeader.getItems().add(contentItem);
                    }

                    contentItemsWithHeaders.add(currentHeader);
                } else {
                    // Header names are compared case-insensitively and only against the current
                    // header. If the same name returns after a different one, it starts a new
                    // header, so grouping depends on the earlier sort.
                    if (contentItem.getHeaderName(filter.getSort()).equalsIgnoreCase(currentHeader.getName())) {
                        if (!isItemPresent((ArrayList) currentHeader.getItems(), contentItem)) {
                            currentHeader.getItems().add(contentItem);
                        }
                    } else {
                        // A new name closes the current header and opens a new one that starts
                        // with this match.
                        currentHeader = new ContentItem(5, new ArrayList<>(), "");
                        currentHeader.setItems(new ArrayList<>());
                        currentHeader.setName(contentItem.getHeaderName(filter.getSort()));
                        currentHeader.setDate(contentItem.getHeaderDate(filter.getSort()));

                        if (filter.getSort() == 2) {
                            currentHeader.setSportId(contentItem.getMatch().getSportId());
                        }

                        if (!isItemPresent((ArrayList) currentHeader.getItems(), contentItem)) {
                            currentHeader.getItems().add(contentItem);
                        }
                        contentItemsWithHeaders.add(currentHeader);
                    }
                }
            } else {
                contentItemsWithHeaders.add(contentItem);
            }
        }

        // Covers the last header. A header that is already listed or has no items is not added
        // again.
        if (!contentItemsWithHeaders.contains(currentHeader) && !currentHeader.getItems().isEmpty()) {
            contentItemsWithHeaders.add(currentHeader);
        }

        return contentItemsWithHeaders;
    }

    /**
     * Two items count as the same when both have a match and the match ids are equal. Items
     * without a match never count as present.
     */
    public boolean isItemPresent(ArrayList<ContentItem> items, ContentItem item) {
        for (ContentItem elem : items) {
            if (elem.getMatch() != null && item.getMatch() != null && (elem.getMatch().getId() == item.getMatch().getId())) {
                return true;
            }
        }
        return false;
    }

    /***************  specijalna ponuda ************************************/

    private Observable<ContentItem> getSpecialMatchesContentItem(OfferFilterObject filter) {
        // Each special-offer group becomes its own type-1 item. The groups have their matches
        // attached, past or game-less matches dropped, search applied, favourites and subgame
        // counts set, and matches sorted. Empty groups become null in expandForSearchMode and,
        // like a failed request, are removed by the final null filter.
        return Observable.<SpecialGamesResponse>create(subscriber -> getSpecialMatches(subscriber, filter))
                .map(this::mapMatchesWithGroups)
                .flatMap(specialGamesResponse -> Observable.from(specialGamesResponse.getGroups()))
                .map(this::filterByStartTimeAndGamesCount)
                .map(specialGameGroup -> filterSpecialGameGroup(specialGameGroup, filter.getSearchQuery()))
                .map(specialGameGroup -> setFavouriteMatches(specialGameGroup, specialGameGroup))
                .map(this::sortSpecialMatches)
                .map(specialGameGroup -> new ContentItem(1, specialGameGroup.matches, specialGameGroup.getName()))
                .map(contentItem -> expandForSearchMode(contentItem, filter))

                .onErrorReturn(throwable -> null)
                .filter(contentItem -> contentItem != null);
    }

    /**
     * Returns a single type-1 item with a fixed title and sport id -53, built from the super-offer
     * response. getOfferMatches drops regular matches with sport id -53.
     */
    private Observable<ContentItem> getGermaniaSpecialOfferContentItem(OfferFilterObject filter) {

        // Only markets whose country id is 41 load this source. Other markets, and sport
        // selections without the special key, get null instead of an observable.
        if (marketConfig.getCountryId() != 41) {
            return null;
        }

        if (!filter.getSportIds().isEmpty() && !filter.getSportIds().contains(-2147483648L)) {
            return null;
        }

        // Keeps matches that start in the future and have more than one subgame, after they are
        // converted and marked with special type 4.
        return Observable.<GermaniaSpecialOfferResponse>create(subscriber -> getGermaniaSpecialOffer(subscriber, filter))
                .flatMap(germaniaSpecialOfferResponse -> Observable.from(germaniaSpecialOfferResponse.getMatches()))
                .map(this::convertGermaniaSuperOfferToMatch)
                .filter(match -> match.getStartTime().getTimeInMillis() > System.currentTimeMillis())
                .filter(match -> match.getSubgameCount() > 1)
                .map(match -> { // remove specials
                    // Drops games whose first subgame has an empty description. A game with no
                    // subgames makes get(0) throw, and onErrorReturn then discards the whole item.
                    Iterator<Game> iter = match.getGames().iterator();

                    while (iter.hasNext()) {
                        Game game = iter.next();

                        String gameName = game.getSubgames().get(0).getDescription();

                        if (TextUtils.isEmpty(gameName)) {
                            iter.remove();
                            // Keeps the count in step with the removed game. A count of 7 with a
                            // removed game of 2 subgames leaves 5.
                            match.setSubgameCount(match.getSubgameCount() - game.getSubgames().size());
                        }
                    }
                    return match;
                })
                .toList()
                .map(matches -> new ContentItem(1, matches, "Super ponuda"))
                .doOnNext(contentItem -> contentItem.setSportId(-53L))
                .onErrorReturn(throwable -> null)
                .filter(contentItem -> contentItem != null);
    }


    /**
     * Returns null for an item with no matches, so the caller's null filter drops empty groups. A
     * non-empty search query opens the group.
     */
    private ContentItem expandForSearchMode(ContentItem contentItem, OfferFilterObject filter) {
        if (contentItem.getMatches() == null || contentItem.getMatches().size() == 0) {
            return null;
        }
        if (filter.getSearchQuery() != null && !filter.getSearchQuery().isEmpty()) {
            contentItem.setExpanded(true);
        }
        return contentItem;
    }


    /**
     * Attaches matches to groups by id, using a nested scan of groups × ids × matches. A match
     * listed in several groups is added to each of them, and its bonus group id ends up as that of
     * the last group scanned. Ids that match nothing are skipped.
     */
    private SpecialGamesResponse mapMatchesWithGroups(SpecialGamesResponse specialGamesResponse) {
        for (int i = 0; i < specialGamesResponse.getGroups().length; i++) {
            SpecialGameGroup group = specialGamesResponse.getGroups()[i];

            group.matches = new ArrayList<>();

            for (int j = 0; j < group.getMatchIds().length; j++) {
                int matchId = group.getMatchIds()[j];

                for (int k = 0; k < specialGamesResponse.getMatches().length; k++) {
                    Match match = specialGamesResponse.getMatches()[k];

                    if (match.getId() == matchId) {
                        match.setBonusGroupId(group.getId());
                        group.matches.add(match);
                    }
                }
            }
        }
        return specialGamesResponse;
    }

    /**
     * Fetches special events only when no sport is selected or the special key is selected.
     * Otherwise it completes without emitting, so the special section is simply absent.
     */
    private void getSpecialMatches(Subscriber<? super SpecialGamesResponse> subscriber, OfferFilterObject filter) {
        MatchesCriteria matchesCriteria = transformFilterToCriteria(filter);

        if (filter.getSportIds().contains(-2147483648L) || filter.getSportIds().isEmpty()) {

            try {
                matchesCriteria.setLocale(localeSettings.getSettingsLocale().getLanguage());
                subscriber.onNext(matchRepository.getSpecialEvents(matchesCriteria));
                subscriber.onCompleted();
            } catch (APIException e) {
                // An APIException is passed to onError, which onErrorReturn in the caller turns
                // into an empty result.
                subscriber.onError(e);
                e.printStackTrace();
            }
        } else {
            subscriber.onCompleted();
        }
    }


    /**
     * Fetches the super offer with the same criteria and locale as the other requests. An
     * APIException is forwarded as an error.
     */
    private void getGermaniaSpecialOffer(Subscriber<? super GermaniaSpecialOfferResponse> subscriber, OfferFilterObject filter) {
        MatchesCriteria matchesCriteria = transformFilterToCriteria(filter);
        try {
            matchesCriteria.setLocale(localeSettings.getSettingsLocale().getLanguage());
            subscriber.onNext(matchRepository.getGermaniaSuperOffer(matchesCriteria));
            subscriber.onCompleted();
        } catch (APIException e) {
            subscriber.onError(e);
            e.printStackTrace();
        }
    }

    /***************  Obicni meceviii ************************************/


    private Observable<ContentItem> getOfferMatches(OfferFilterObject filter) {
        // Each regular match becomes its own type-2 item after it passes the start-time, sport
        // -53, time-scope, search and has-games filters. extractSport runs before the sport-id
        // filter, so the sports list also gets sports outside the current selection, which keeps
        // them available in getSports. An exception on any match ends this stream, and only the
        // items emitted before it remain.
        return Observable.<Match[]>create(subscriber -> getMatches(subscriber, filter))
                .flatMap(Observable::from)
                .map(this::setFavourite)
                .filter(match -> match.getStartTime().getTimeInMillis() > System.currentTimeMillis())
                .filter(match -> match.getSportId() != -53)
                .filter(match -> isMatchInTimeScope(match.getStartTime().getTimeInMillis(), filter.getTimeFilter()))
                .filter(match -> searchFilter(match, filter.getSearchQuery()))
                .map(match -> removeEmptySubgames(match))
                .filter(match -> filterMatchesWithoutGame(match))
                .doOnNext(this::extractSport)
                .filter(match -> (filter.getSportIds().size() == 0) || filter.getSportIds().contains(match.getSportId()))
                .map(match -> new ContentItem(2, match))
                .onErrorReturn(throwable -> null)
                .filter(contentItem -> contentItem != null);
    }

    /**
     * Removes subgames whose value is 0 and skips null games and null subgames. It leaves the
     * games count unchanged, so a game emptied here still counts in filterMatchesWithoutGame. Any
     * exception is printed, and the match is returned as far as it was cleaned.
     */
    private Match removeEmptySubgames(Match match) {
        try {
            if (match != null && match.getGames() != null) {
                for (Game game : match.getGames()) {
                    if (game == null || game.getSubgames() == null) {
                        continue;
                    }
                    Iterator<Subgame> iter = game.getSubgames().iterator();
                    while (iter.hasNext()) {
                        Subgame sub = iter.next();
                        if (sub == null) {
                            continue;
                        }
                        if (sub.getValue() == 0) {
                            iter.remove();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return match;
    }

    /**
     * Case-insensitive substring search over competition, home and visitor. The query is trimmed
     * and lower-cased first, so " City " matches the home team "North City". A null or empty query
     * accepts every match.
     */
    private Boolean searchFilter(Match match, String filter) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }

        filter = filter.trim().toLowerCase();

        if (match.getCompetition().trim().toLowerCase().contains(filter)
                || match.getHome().trim().toLowerCase().contains(filter)
                || match.getVisitor().trim().toLowerCase().contains(filter)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Rejects matches whose reported games count is below 1.
     */
    private Boolean filterMatchesWithoutGame(Match match) {

        if (match.getGamesCount() < 1) {
            return false;
        }

        return true;
    }

    /**
     * Removes, in place, group matches with no games or with a start time already past. A start
     * time equal to now is kept.
     */
    private SpecialGameGroup filterByStartTimeAndGamesCount(SpecialGameGroup group) {
        Iterator<Match> matchIterator = group.matches.iterator();
        while (matchIterator.hasNext()) {
            Match match = matchIterator.next();
            if (match.getGamesCount() < 1 || (Long.compare(match.getStartTime().getTimeInMillis(), new Date().getTime()) < 0)) {
                matchIterator.remove();
            }
        }
        return group;
    }

    /**
     * Applies the same case-insensitive search as searchFilter, but removes the non-matching
     * matches from the group in place.
     */
    private SpecialGameGroup filterSpecialGameGroup(SpecialGameGroup specialGameGroup, String searchQuery) {
        if (searchQuery == null || searchQuery.isEmpty()) {
            return specialGameGroup;
        } else {
            String query = searchQuery.trim().toLowerCase();
            Iterator<Match> iterator = specialGameGroup.matches.iterator();
            while (iterator.hasNext()) {
                Match match = iterator.next();
                if (match.getCompetition().trim().toLowerCase().contains(query)
                        || match.getHome().trim().toLowerCase().contains(query)
                        || match.getVisitor().trim().toLowerCase().contains(query)) {
                    continue;
                } else {
                    iterator.remove();
                }
            }
            return specialGameGroup;
        }
    }

    /**
     * Only sets the flag to true. A match the server already sent as favourite stays marked.
     */
    private Match setFavourite(Match match) {
        if (favouriteFeature.isSportMatchFavourite(match.getId())) {
            match.setFavourite(true);
        }
        return match;
    }

    /**
     * Marks favourites and recomputes each match's subgame count as the sum of its games' subgame
     * list sizes, so games of 3 and 2 subgames give 5. If a match's games can't be read, the
     * exception is printed and that match keeps its previous count.
     */
    private SpecialGameGroup setFavouriteMatches(SpecialGameGroup group, SpecialGameGroup specialGameGroup) {

        for (Match match : specialGameGroup.matches) {
            if (favouriteFeature.isSportMatchFavourite(match.getId())) {
                match.setFavourite(true);
            }
            try {
                int subgameCount = 0;
                for (Game game : match.getGames()) {
                    subgameCount += game.getSubgames().size();
                }
                match.setSubgameCount(subgameCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return specialGameGroup;
    }


    /**
     * Sorts a group's matches in place with compareSpecialMatches.
     */
    private SpecialGameGroup sortSpecialMatches(SpecialGameGroup group) {
        Collections.sort(group.matches, (o1, o2) -> compareSpecialMatches(o1, o2));
        return group;
    }


    /**
     * Time filter 2 accepts matches starting less than an hour from now. Filter 1 accepts matches
     * before today and filter 4 matches before threeDays, and both depend on getOfferContent
     * having set those fields. Any other value accepts everything.
     */
    private boolean isMatchInTimeScope(long startTime, int timeFilter) {

        switch (timeFilter) {
            case 2:
                return startTime - System.currentTimeMillis() < (1000L * 60 * 60L);
            case 1:
                return startTime < today.getTime();
            case 4:
                return startTime < threeDays.getTime();
            default:
                return true;
        }

    }

    /**
     * Loads popular matches only when the sport selection is empty or holds the special key and no
     * search is active. Otherwise it returns null. The result is a single type-1 item with sport
     * id -1 that keeps future matches with more than one subgame.
     */
    private Observable<ContentItem> getPopularMatchesContentItem(String title, OfferFilterObject filter, MostPopularFilter popularFilter) {
        if ((filter.getSportIds().contains(-2147483648L) || filter.getSportIds().isEmpty()) && (filter.getSearchQuery() == null || filter.getSearchQuery().isEmpty())) {
            return Observable.<List<PopularMatch>>create(subscriber -> getPopularMatches(subscriber, filter, popularFilter))
                    .flatMap(Observable::from)
                    .map(this::convertToMatch)
                    .filter(match -> match.getStartTime().getTimeInMillis() > System.currentTimeMillis())
                    .filter(match -> match.getSubgameCount() > 1)
                    .map(this::setFavourite)
                    .toList()
                    .map(matches -> new ContentItem(1, matches, title))
                    .doOnNext(contentItem -> contentItem.setSportId(-1L))
                    .onErrorReturn(throwable -> null)
                    .filter(contentItem -> contentItem != null);
        } else {
            return null;
        }
    }


    /**
     * Orders special matches by the priority MozzartSport.getById returns for each sport id
     * (truncated to int), then by start time, then by home name. If either match is null it
     * returns 0.
     */
    private int compareSpecialMatches(Match a, Match b) {
        int compared = 0;

        if (a == null || b == null) {
            return compared;
        }

        compared = Integer.compare(MozzartSport.getById((int)a.getSportId()).getPriority(),
                MozzartSport.getById((int)b.getSportId()).getPriority());

        if (compared == 0) {
            compared = Long.compare(a.getStartTime().getTimeInMillis(), b.getStartTime().getTimeInMillis());
            if (compared == 0 && a.getHome() != null) {
                compared = a.getHome().compareTo(b.getHome());
            }
        }
        return compared;
    }

    /**
     * Adds a sport only the first time its id is seen, so the first match's sport name is the one
     * shown.
     */
    private void extractSport(Match match) {
        if (sports.get(match.getSportId()) == null) {
            sports.put(match.getSportId(), new Sport(match.getSportId(), match.getSportName()));
        }
    }

    /**
     * Copies a popular match into a Match. The games count is set only when odds are present, and
     * otherwise keeps Match's default.
     */
    private Match convertToMatch(PopularMatch popularMatch) {
        Match match = new Match();
        match.setMatchNumber(popularMatch.getMatchNumber());
        match.setGames(popularMatch.getOdds());
        if (match.getGames() != null) {
            match.setGamesCount(match.getGames().size());
        }
        match.setHome(popularMatch.getHome());
        match.setVisitor(popularMatch.getVisitor());
        match.setStartTime(popularMatch.getTime());
        match.setCompetition(popularMatch.getCompetition().getName());
        match.setId(popularMatch.getMatchId());
        match.setSportId(popularMatch.getSport().getId());
        match.setSubgameCount(popularMatch.getSubgameCount());
        return match;
    }

    /**
     * Marks the match with special type 4, which updateDraftTicket uses to allow one such row per
     * ticket. When odds exist, the server's subgame count is replaced by the sum of subgame list
     * sizes, and null lists count as 0.
     */
    private Match convertGermaniaSuperOfferToMatch(PopularMatch popularMatch) {
        Match match = convertToMatch(popularMatch);
        match.setSpecialType(4L);

        if (popularMatch.getOdds() != null && popularMatch.getOdds().size() > 0) {
            int subgames = 0;

            for (Game game : popularMatch.getOdds()) {
                if (game.getSubgames() != null) {
                    subgames += game.getSubgames().size();
                }
            }

            match.setSubgameCount(subgames);
        }

        return match;
    }

    /***************  Get matches ************************************/

    private void getPopularMatches(Subscriber<? super List<PopularMatch>> subscriber, OfferFilterObject filter, MostPopularFilter popularFilter) {
        MatchesCriteria matchesCriteria = transformFilterToCriteria(filter);
        // The sport id comes from the segment set by refreshSegment, not from the offer filter.
        matchesCriteria.setSportId(popularFilter.getSportId());
        matchesCriteria.setLocale(localeSettings.getSettingsLocale().getLanguage());
        try {
            List<PopularMatch> matches = matchRepository.getPopularMatches(matchesCriteria);
            subscriber.onNext(matches);
            subscriber.onCompleted();
        } catch (APIException e) {
            subscriber.onError(e);
            e.printStackTrace();
        }
    }

    /**
     * Fetches the regular matches as one array. The caller flattens it into single matches.
     */
    private void getMatches(Subscriber<? super Match[]> subscriber, OfferFilterObject filter) {
        MatchesCriteria matchesCriteria = transformFilterToCriteria(filter);

        try {
            matchesCriteria.setLocale(localeSettings.getSettingsLocale().getLanguage());
            Match[] matches = matchRepository.getMatches(matchesCriteria);
            subscriber.onNext(matches);
            subscriber.onCompleted();
        } catch (APIException e) {
            subscriber.onError(e);
            e.printStackTrace();
        }
    }

    /**
     * Time filters 1 and 2 request the day criterion, and every other filter requests the range
     * criterion. Both are built from the current time, and the force-refresh flag is copied from
     * the filter.
     */
    private MatchesCriteria transformFilterToCriteria(OfferFilterObject filter) {
        MatchesCriteria criteria;

        if (filter.getTimeFilter() == 1 || filter.getTimeFilter() == 2) {
            criteria = new MatchesCriteria(new Date(), "DAY_CRITERIA");
        } else {
            criteria = new MatchesCriteria(new Date(), "RANGE_CRITERIA");
        }

        criteria.setForceRefresh(filter.isForceRefresh());

        return criteria;
    }


    public Observable<List<SportItem>> getSports() {
        // The sparse array is converted when getSports is called, not when it is subscribed, so
        // the list reflects what the latest load had recorded by then.
        return Observable.from(ListUtils.sparseArrayToList(sports)).map(sport -> new SportItem(sport)).toList().observeOn(applicationExecutor.getMainExecutor()).subscribeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Toggles matchRow on the stored draft ticket. The result is saved to the repository and then
     * set on the betting component, both on the background executor, before it is delivered on the
     * main executor.
     */
    public Observable<DraftTicket> updateDraftTicket(MatchRow matchRow) {
        return Observable.<DraftTicket>create(subscriber -> {
            DraftTicket draftTicket = userDataRepository.getDraftTicket();
            // The ticket is reset to id 0 on every edit.
            draftTicket.setId(0);

            int index = 0;
            // Only one row per positive special type is allowed. The first row from a different
            // match with the same type is removed, and the loop breaks right after the removal, so
            // the for-each iterator is not advanced over the changed list.
            for (MatchRow row : draftTicket.getRows()) {
                if (row.getMatch().getSpecialType() > 0
                        && row.getMatch().getSpecialType() == matchRow.getMatch().getSpecialType()
                        && row.getMatch().getId() != matchRow.getMatch().getId()) {
                    draftTicket.getRows().remove(index);
                    break;
                }
                index++;
            }

            // A row is removed only when the ticket contains both its subgame and its match id.
            // Otherwise addOrReplace adds it or replaces the row.
            if (draftTicket.getRows().containsSubGame(matchRow) && draftTicket.getRows().containsMatchBasedOnId(matchRow)) {

                // When the first row is removed and others remain, the new first row gets the
                // bonus formula 1 + (odds − 1) × bonus. For example, 1.80 with a bonus of 1.1
                // gives 1.88.
                if (draftTicket.getRows().indexOf(matchRow) == 0 && draftTicket.getRows().size() > 1) {
                    // Unaprediti kvota
                    draftTicket.getRows().get(1).setBettingSubGameValue(1.0 + (draftTicket.getRows().get(1).getBettingSubGameValue() - 1.0) * settingsFeature.getSettings().getKenijaBonusValue());
                }

                draftTicket.getRows().removeMatchRow(matchRow);
            } else {
                draftTicket.getRows().addOrReplace(matchRow);
            }

            // A ticket left with one row has matchRow's odds boosted by the same formula.
            if (draftTicket.getRows().size() == 1) {
                matchRow.setBettingSubGameValue(1.0 + (matchRow.getBettingSubGameValue() - 1.0) * settingsFeature.getSettings().getKenijaBonusValue());
            }

            // The stake is reset only when it is 0 or equals one of the two minimum payins, so an
            // amount the user chose is kept. Multi-row tickets get getMinimalOrDefault, and
            // single-row tickets get the minimal single-bet payin.
            if (draftTicket.getAmount() == 0 || MathUtils.compareDouble(draftTicket.getAmount(), settingsFeature.getSettings().getMinimalSingleBetPayin()) == 0 || MathUtils.compareDouble(draftTicket.getAmount(), settingsFeature.getSettings().getMinimalPayinAmount()) == 0) {
                draftTicket.setAmount(draftTicket.getRows().size() > 1 ? getMinimalOrDefault() : settingsFeature.getSettings().getMinimalSingleBetPayin());
            }

            subscriber.onNext(draftTicket);
            subscriber.onCompleted();
        }).doOnNext(draftTicket -> userDataRepository.updateDraftTicket((DraftTicket) draftTicket)
        ).doOnNext(draftTicket -> bettingGameComponent.setDraftTicket((DraftTicket) draftTicket)
        ).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Prefers the saved preference value, then the default sport bet amount, then the minimal
     * payin amount, each used only when the ones before it are 0. With saved 0, default 0 and
     * minimum 50, it returns 50.
     */
    private double getMinimalOrDefault() {
        float savedValue = preferenceWrapper.getFloat("sportbet:default:payment");

        double defaultValue = settingsFeature.getSettings().getDefaultSportBetAmount();

        ApplicationSettings settings = settingsFeature.getSettings();
        double updatedDefaultValue = defaultValue != 0 ? settings.getDefaultSportBetAmount() : settings.getMinimalPayinAmount();

        return savedValue != 0 ? savedValue : updatedDefaultValue;
    }


    /**
     * Affects only loads started after this call. It does not reload anything.
     */
    public void refreshSegment(int segmentId) {
        mostPopularFilter = new MostPopularFilter(segmentId);
    }


    public BettingGameComponent getComponent() {
        return bettingGameComponent;
    }
}
