/*
 * Builds and keeps the flat list of sport offer rows shown to the user. Requests go to the
 * repository on background executors, and results reach the registered OfferSubscribers on the
 * main executor. A complete offer zips the special offer, the main (or time-sorted) offer and the
 * user's favourite competitions into one list with separator rows, and stores it in cachedOffer.
 * Click callbacks from header, competition, TSP-header and odd-name rows then fetch child rows and
 * splice them into the cached list in place, or remove them, before every subscriber is sent that
 * same list. Per-match odds are grouped into games, cut into rows of at most three subgames and
 * cached apart in cachedMatchOffer, while currentFilter is shared state whose time window and
 * query feed every request.
 */
package com.cydedor.ui.features;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.repository.entities.SportBettingOfferRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.sportoffer.GameConfig;
import com.cydedor.dto.sportoffer.Odd;
import com.cydedor.dto.sportoffer.SportOffer;
import com.cydedor.dto.sportoffer.SportOfferFilter;
import com.cydedor.dto.sportoffer.SportOfferHolder;
import com.cydedor.dto.sportoffer.SubgameConfig;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.offer.Game;
import com.cydedor.models.offer.Subgame;
import com.cydedor.ui.adapters.models.CompetitionSportOfferItem;
import com.cydedor.ui.adapters.models.GameChooserItem;
import com.cydedor.ui.adapters.models.HeaderSportOfferContentItem;
import com.cydedor.ui.adapters.models.HorizontalOddItem;
import com.cydedor.ui.adapters.models.MatchSportOfferItem;
import com.cydedor.ui.adapters.models.OddNameItem;
import com.cydedor.ui.adapters.models.SeparatorItem;
import com.cydedor.ui.adapters.models.SliderMatchOfferItem;
import com.cydedor.ui.adapters.models.SportOfferContentItem;
import com.cydedor.ui.adapters.models.TSPHeaderOfferItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.Observable;

public class SportBettingOfferFeature implements HeaderSportOfferContentItem.HeaderSportOfferCallback, CompetitionSportOfferItem.CompetitionClickListener, OddNameItem.OddNameClickCallback, TSPHeaderOfferItem.TSPHeaderInterface, GameChooserItem.GameChooserListener {


    private SportBettingOfferRepository offerRepository;
    private ApplicationExecutor applicationExecutor;
    /**
     * Listeners told after each expand, collapse or favourite change; addOfferSubscriber keeps
     * entries unique by equals.
     */
    private List<OfferSubscriber> subscribers = new ArrayList<>();
    /**
     * The list now on screen, set by the complete, main, time-sorted and search loaders and then
     * edited in place by the expand, collapse and favourite handlers, which all call indexOf on it
     * and so need a loader to have run first.
     */
    private List<SportOfferContentItem> cachedOffer;
    /**
     * Shared filter for all requests; getFilter hands out this same instance, and a fromTime of 0
     * marks the time window as not yet set.
     */
    private SportOfferFilter currentFilter = new SportOfferFilter();
    /**
     * Rows of one match's odds, set by getGameOfferForMatch and edited in place by
     * onClick(OddNameItem).
     */
    private List<SportOfferContentItem> cachedMatchOffer;
    private FavouriteFeature favouriteFeature;
    /**
     * Synthetic header grouping favourite competitions; set anew on each complete-offer build by
     * createFavoritesHeader and updated by handleFavoriteAfterNetworkCall.
     */
    private HeaderSportOfferContentItem favoritesHeader;
    private ApplicationSettingsFeature settingsFeature;
    private LoginFeature loginFeature;
    private LocaleSettings localeSettings;
    private MarketConfig marketConfig;

    /**
     * Only stores the collaborators; no request is made until a loader is subscribed.
     */
    public SportBettingOfferFeature(ApplicationExecutor applicationExecutor, SportBettingOfferRepository
            offerRepository, FavouriteFeature favouriteFeature, ApplicationSettingsFeature settingsFeature, LocaleSettings localeSettings, LoginFeature loginFeature, MarketConfig marketConfig) {
        this.applicationExecutor = applicationExecutor;
        this.offerRepository = offerRepository;
        this.favouriteFeature = favouriteFeature;
        this.settingsFeature = settingsFeature;
        this.loginFeature = loginFeature;
        this.localeSettings = localeSettings;
        this.marketConfig = marketConfig;
    }

    /**
     * Turns each special SportOffer into a special header that also carries the holder's total
     * match count, used later for the special separator's count.
     */
    public Observable<List<SportOfferContentItem>> getSpecialOffer() {
        return Observable.<List<SportOfferContentItem>>create(subscriber -> {
            List<SportOfferContentItem> specialItems = new ArrayList<>();

            // Any failure is printed and swallowed, so this stream always emits one list, empty on
            // error, and completes; a special-offer failure thus never fails the zip in
            // getCompleteOffer.
            try {
                // A new SportOfferFilter built from currentFilter is passed here, unlike
                // getMainOffer, which passes the shared instance itself.
                SportOfferHolder specialOffer = offerRepository.getSpecialOffer(new SportOfferFilter(currentFilter), wrapLocale(wrapLocale(localeSettings.getSettingsLocale().getLanguage())), loginFeature.getCurrentLcmemberIdOrZero());
                for (SportOffer sportOffer : specialOffer.getItems()) {
                    specialItems.add(new HeaderSportOfferContentItem(sportOffer, this, true, specialOffer.getMatchCount()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Emitted outside the try so the empty list still goes out after an exception.
            subscriber.onNext(specialItems);
            subscriber.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getBackgroundExecutros());
    }


    /**
     * Fetches the sport offer for currentFilter and maps each entry to a non-special header,
     * adding a game chooser as first child where configs exist; the result is also stored as
     * cachedOffer.
     */
    public Observable<List<SportOfferContentItem>> getMainOffer() {
        return Observable.<List<SportOffer>>create(subscriber -> {


            SportOfferHolder sportOffer = offerRepository.getSportOffer(
                    currentFilter, wrapLocale(localeSettings.getSettingsLocale().getLanguage()), loginFeature.getCurrentLcmemberIdOrZero());

            Observable.from(sportOffer.getItems()).map((item) -> {
                // Each item takes the holder's nextStepPath because expandItems builds its request
                // URL from it and picks slider or list layout by its prefix.
                item.setNextStepPath(sportOffer.getNextStepPath());
                return item;
            }).toList().subscribe((list) -> {
                subscriber.onNext(list);
                subscriber.onCompleted();
            }, (e) -> {
                subscriber.onError(e);
            });

        }).flatMap((list) -> Observable.from(list)).<SportOfferContentItem>map((sportOffer) -> {
            HeaderSportOfferContentItem contentItem = new HeaderSportOfferContentItem(sportOffer, this, false, 0);
            // The offer id, cast to int, is used as the sport id for the config lookup, with the
            // refresh interval taken from application settings.
            List<GameConfig> gameConfigs = offerRepository.getGameConfigs((int) sportOffer.getId(),
                    sportOffer.getMatchTypeId(), wrapLocale(localeSettings.getSettingsLocale().getLanguage()), settingsFeature.getSettings().getGameConfigsRefreshInterval(), loginFeature.getCurrentLcmemberIdOrZero());

            // A null or empty config list leaves the header with no children at all.
            if (gameConfigs != null && !gameConfigs.isEmpty()) {
                // Placed at index 0 on purpose: expandItems keeps the first child across
                // re-expansion only when it is a GameChooserItem on a non-special header.
                contentItem.getItems().add(new GameChooserItem(contentItem, gameConfigs, this));
            }

            return contentItem;
        }).toList()
                .map(sportOfferContentItems -> {
                    // Until a complete-offer zip overwrites it, cachedOffer briefly holds only
                    // these headers, with no separators.
                    cachedOffer = sportOfferContentItems;
                    return sportOfferContentItems;
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getBackgroundExecutros(), true);
    }

    /**
     * Emits the favourite competition ids while a session is alive, and null otherwise or on any
     * exception, so the stream never errors; null is read downstream as having no favourites.
     */
    public Observable<ArrayList<Long>> getFavorites() {
        return Observable.<ArrayList<Long>>create(subscriber -> {
            try {
                if (loginFeature.isSessionAlive()) {
                    subscriber.onNext(favouriteFeature.getFavoriteCompetitions(true));
                } else {
                    subscriber.onNext(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onNext(null);
            }
            subscriber.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getBackgroundExecutros());
    }

    /**
     * Returns the search result, the cached list or a freshly zipped list, depending on the query
     * length, the cache and clearSportIds.
     */
    public Observable<List<SportOfferContentItem>> getCompleteOffer(boolean clearSportIds, Context context) {

        // fromTime 0 means unset; the default window runs from now to 08:00:00 the next day in the
        // device calendar, e.g. called at 21:30 the window ends at 08:00 the morning after, and it
        // is filled only once, so later calls keep the same window.
        if (this.currentFilter.fromTime == 0) {
            Calendar calendar = Calendar.getInstance();
            this.currentFilter.fromTime = calendar.getTimeInMillis();
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            this.currentFilter.toTime = calendar.getTimeInMillis();
        }

        // Clearing the sport ids also forces a refetch, because the cache check below is skipped
        // when this flag is true.
        if (clearSportIds) {
            this.currentFilter.sportIds = new ArrayList<>();
        }

        // Only queries of three or more characters switch to search, e.g. "ab" still loads the
        // normal offer while "abc" runs getSearchedOffer.
        if (!TextUtils.isEmpty(this.currentFilter.query) && this.currentFilter.query.length() >= 3) {
            return getSearchedOffer();

        }

        // A non-empty cache is returned as is, including expanded rows or search results left by
        // getSearchedOffer, so filter changes other than a long enough query take effect only when
        // clearSportIds is true.
        if (cachedOffer != null && !cachedOffer.isEmpty() && !clearSportIds) {
            return Observable.just(cachedOffer);
        }


        // zip waits for all three streams, each on a background executor, and the combiner merges
        // them into one list.
        return Observable.zip(getSpecialOffer(), getMainOffer(), getFavorites(), (specialItems, items, favorites) -> {

                    List<SportOfferContentItem> allItems = new ArrayList<>();

                    // The special section's separator always goes first, even when specialItems is
                    // empty.
                    SeparatorItem mainOffer = new SeparatorItem(context.getString(R.string.special_offer), specialItems);
                    allItems.add(mainOffer);

                    // The header is built even without favourites so favoritesHeader is never null
                    // later when toggleFavorite adds the first favourite.
                    favoritesHeader = (HeaderSportOfferContentItem) createFavoritesHeader(context, favorites);

                    if (favorites != null && !favorites.isEmpty()) {

                        // The favourites header is appended to the special items, so it is listed
                        // inside the special section.
                        specialItems.add(favoritesHeader);
                        // calculate number of favoriteItems today
                        SportOfferFilter favoritesFilter = new SportOfferFilter(currentFilter);
                        favoritesFilter.competitionIds = new ArrayList<>();
                        favoritesFilter.competitionIds.addAll(favoritesHeader.getCompetitionIds());
                        // An inner competitions request with only the favourite ids replaces the
                        // header's match count, first set to favorites.size(), with the number of
                        // items returned for the current window.
                        SportOfferHolder offerResult = offerRepository.getInnerOffer("/mobile-content-service/mobile/competitions", favoritesFilter, wrapLocale(localeSettings.getSettingsLocale().getLanguage()), loginFeature.getCurrentLcmemberIdOrZero());
                        favoritesHeader.getSportOffer().setMatchCount(offerResult.getItems().size());
                    }

                    mainOffer.setExpanded(true);
                    int count = 0;
                    try {
                        // Special count = first special header's parent match count plus the
                        // favourites header count; with no special items get(0) throws, the
                        // exception is printed and the count stays unset.
                        mainOffer.setCount(((HeaderSportOfferContentItem) specialItems.get(0)).getParentMatchCount() + favoritesHeader.getCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    for (SportOfferContentItem specialItem : mainOffer.getItems()) {
                        allItems.add(specialItem);
                    }

                    SeparatorItem separator = new SeparatorItem(context.getString(R.string.main_offer), items);
                    separator.setExpanded(true);
                    // The main separator is added only when there are main headers, while the
                    // special one is always added.
                    if (!separator.getItems().isEmpty()) {
                        allItems.add(separator);
                    }

                    for (SportOfferContentItem sportOfferContentItem : separator.getItems()) {
                        allItems.add(sportOfferContentItem);
                        // The main separator's count sums its headers' match counts, e.g. headers
                        // with 12, 5 and 0 matches give 17.
                        count += sportOfferContentItem.getSportOffer().getMatchCount();
                    }

                    separator.setCount(count);
                    // Replaces the header-only list that getMainOffer cached, so the expand
                    // handlers work on the full list with separators.
                    cachedOffer = allItems;
                    return allItems;
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());

    }

    /**
     * The synthetic offer gets nextStepPath "/competitions" and the favourite competition ids in
     * its filter, so expanding it requests the competitions endpoint for those ids; the header is
     * special, and its match count starts at the number of favourites.
     */
    private SportOfferContentItem createFavoritesHeader(Context context, List<Long> favorites) {
        SportOffer sportOffer = new SportOffer();
        sportOffer.setNextStepPath("/competitions");
        if (favorites != null) {
            sportOffer.getFilter().competitionIds.addAll(favorites);
        }

        sportOffer.setName(context.getString(R.string.favorite_leagues));
        // Also assigns the field, so the caller's assignment of the return value is the same
        // object.
        favoritesHeader = new HeaderSportOfferContentItem(sportOffer, this, true, 0);
        if (favorites != null) {
            sportOffer.setMatchCount(favorites.size());
        }
        return favoritesHeader;
    }

    /**
     * Toggles a header row; collapse removes its rows from the cache and expand fetches them anew
     * on every opening.
     */
    @Override
    public void onClick(HeaderSportOfferContentItem item) {
        if (item.isExpanded()) {
            collapseItem(item);
        } else {
            expandItems(item, item.isSpecial());
        }

    }

    /**
     * Removes the header's children and, for any expanded competition or TSP child, that child's
     * children too, clearing their expanded flags so a later expand starts fully collapsed.
     */
    private void collapseItem(HeaderSportOfferContentItem item) {
        Observable
                .create(subscriber -> {
                    // If the header is no longer in cachedOffer nothing changes, not even its
                    // expanded flag, but subscribers are still notified.
                    if (cachedOffer.indexOf(item) >= 0) {
                        // removeAll drops every row equal to a child, so removal depends on the
                        // item classes' equals.
                        cachedOffer.removeAll(item.getItems());

                        for (SportOfferContentItem contentItem : item.getItems()) {
                            if (contentItem instanceof CompetitionSportOfferItem) {
                                CompetitionSportOfferItem c = (CompetitionSportOfferItem) contentItem;
                                if (c.isExpanded()) {
                                    cachedOffer.removeAll(c.getItems());
                                    c.setExpanded(false);
                                }
                            } else if (contentItem instanceof TSPHeaderOfferItem) {
                                TSPHeaderOfferItem tspHeaderOfferItem = (TSPHeaderOfferItem) contentItem;
                                if (tspHeaderOfferItem.isExpanded()) {
                                    cachedOffer.removeAll(tspHeaderOfferItem.getItems());
                                    tspHeaderOfferItem.setExpanded(false);
                                }

                            }
                        }
                        // Only reached from onClick when expanded, so this flip always sets the
                        // header collapsed.
                        item.setExpanded(!item.isExpanded());
                    }
                    subscriber.onNext(cachedOffer);
                    subscriber.onCompleted();
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor(), true)
                .subscribe((items) -> {
                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.notifyOfferChanged((List<SportOfferContentItem>) items);
                    }
                }, (e) -> {
                    e.printStackTrace();
                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.errorOnOffer((Throwable) e);
                    }
                });
    }

    /**
     * Fetches the header's next level with the header's own filter and the current time window,
     * then inserts the rows right after the header in cachedOffer.
     */
    private void expandItems(HeaderSportOfferContentItem item, boolean isSpecial) {


        Observable.create((Observable.OnSubscribe<List<SportOfferContentItem>>) subscriber -> {
            SportOfferFilter filter = new SportOfferFilter(item.getSportOffer().getFilter());
            filter.fromTime = this.currentFilter.fromTime;
            filter.toTime = this.currentFilter.toTime;

            // For a competitions path and header id -5, the request's competition ids are replaced
            // by the header's current id list, which toggleFavorite keeps changing.
            if (item.getSportOffer().getNextStepPath().startsWith("/competitions") && item.getId() == -5) {
                filter.competitionIds = new ArrayList<>();
                filter.competitionIds.addAll(item.getCompetitionIds());
            }


            // nextStepPath is relative here and gets the endpoint prefix; competition rows built
            // below store an already prefixed path instead.
            SportOfferHolder offerResult = offerRepository.getInnerOffer("/mobile-content-service/mobile" + item.getSportOffer().getNextStepPath(), filter, wrapLocale(localeSettings.getSettingsLocale().getLanguage()), loginFeature.getCurrentLcmemberIdOrZero());

            // A special header leading to matches or most-popular matches yields one
            // SliderMatchOfferItem wrapping all mapped rows in place of a row for each.
            if (isSpecial && (item.getSportOffer().getNextStepPath().startsWith("/matches") || item.getSportOffer().getNextStepPath().startsWith("/most-popular-matches"))) {

                // Blocking is acceptable here because this body already runs on a background
                // executor.
                List<SportOfferContentItem> mappedSpecialMatchOfferItems = Observable.from(offerResult.getItems())
                        .map(sportOffer -> mapExpansionItem((int) item.getId(), sportOffer, offerResult.getNextStepPath(), item.getId() == -5, item.isSpecial())).toList().toBlocking().first();
                List<SportOfferContentItem> singletonList = Collections.singletonList(new SliderMatchOfferItem(mappedSpecialMatchOfferItems));
                subscriber.onNext(singletonList);
                subscriber.onCompleted();
                return;
            }


            // Otherwise each returned offer becomes its own row via mapExpansionItem.
            Observable.from(offerResult.getItems())
                    .map(sportOffer -> mapExpansionItem((int) item.getId(), sportOffer, offerResult.getNextStepPath(), item.getId() == -5, item.isSpecial())
                    ).toList().subscribe((result) -> {
                subscriber.onNext(result);
                subscriber.onCompleted();
            }, (e) -> {
                subscriber.onError(e);

            });
            subscriber.onCompleted();
        }).map((res) -> {
            // Rebuilds the header's children: a GameChooserItem that was first is kept for
            // non-special headers, e.g. [chooser, A, B] becomes [chooser, C, D] when C and D are
            // fetched.
            List<SportOfferContentItem> items = (List<SportOfferContentItem>) res;
            SportOfferContentItem gameChooserItem = null;

            if (item.getItems().size() > 0) {
                gameChooserItem = item.getItems().get(0);
            }

            item.getItems().clear();

            if (gameChooserItem instanceof GameChooserItem && gameChooserItem != null && !item.isSpecial()) {
                item.getItems().add(gameChooserItem);
            }

            item.getItems().addAll(items);

            // If the header has left cachedOffer, the rows are kept on the header but not shown,
            // yet the header is still marked expanded.
            int index = cachedOffer.indexOf(item);
            if (index >= 0) {
                cachedOffer.addAll(index + 1, item.getItems());
            }

            item.setExpanded(true);


            // The whole cached list is emitted so subscribers can redraw it at once.
            return cachedOffer;
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor(), true)
                .subscribe((items) -> {
                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.notifyOfferChanged((List<SportOfferContentItem>) items);
                    }
                }, (e) -> {
                    e.printStackTrace();

                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.errorOnOffer((Throwable) e);
                    }
                });
    }

    /**
     * Picks the row type by the prefix of the path for the next level, given by the holder:
     * "/matches" gives a competition row, "/tsp" a TSP header, anything else a match row.
     */
    private SportOfferContentItem mapExpansionItem(int sportId, SportOffer sportOffer, String nextStepPath, boolean isFavorite, boolean specialOffer) {
        SportOfferContentItem item = null;

        if (nextStepPath.startsWith("/matches")) {
            item = new CompetitionSportOfferItem(sportOffer, sportId, this);
            // Competition rows keep the prefixed URL, e.g. "/matches" becomes
            // "/mobile-content-service/mobile/matches", because expandCompetitionItem uses the
            // path as is.
            item.getSportOffer().setNextStepPath("/mobile-content-service/mobile" + nextStepPath);
            ((CompetitionSportOfferItem) item).setInFavoriteGroup(isFavorite);
            // The special flag is set only outside the favourite group, so competitions under the
            // favourites header expand as plain lists.
            if (!isFavorite) {
                ((CompetitionSportOfferItem) item).setSpecial(specialOffer);
            }
        } else if (nextStepPath.startsWith("/tsp")) {
            item = new TSPHeaderOfferItem(sportOffer, this);
            // TSP rows keep the relative path, because expandItems(TSPHeaderOfferItem) adds the
            // prefix itself.
            item.getSportOffer().setNextStepPath(nextStepPath);
        } else {
            // A sport id of 0 falls back to the offer's own sport id.
            item = createMatchOfferItem(sportId == 0 ? sportOffer.getSport().getId() : sportId, sportOffer);
        }

        return item;
    }

    /**
     * The match row takes the repository's selected priority game config for its sport and match
     * type.
     */
    private MatchSportOfferItem createMatchOfferItem(int sportId, SportOffer sportOffer) {
        GameConfig gameConfig = offerRepository.getSelectedPriorityGameConfig(sportId, sportOffer.getMatchTypeId());
        return new MatchSportOfferItem(sportOffer, gameConfig);
    }


    /**
     * Adding the same subscriber twice has no effect.
     */
    public void addOfferSubscriber(OfferSubscriber subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    /**
     * Removing an absent subscriber does nothing.
     */
    public void removeOfferSubscriber(OfferSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * Returns the live filter; callers that change it affect the next request from every loader
     * and expand handler.
     */
    public SportOfferFilter getFilter() {
        return currentFilter;
    }

    /**
     * Toggles a competition row between fetched children and none.
     */
    @Override
    public void onClick(CompetitionSportOfferItem item) {
        if (item.isExpanded()) {
            collapseCompetitionItem(item);
        } else {
            expandCompetitionItem(item);
        }
    }

    /**
     * Uses the first competition id and asks for the opposite of its current favourite state; the
     * item must carry at least one id.
     */
    @Override
    public void toggleFavorite(CompetitionSportOfferItem item) {
        favouriteFeature.setCompetitionFavorite(item.getCompetitionIds().get(0), !favouriteFeature.isCompetitionFavorite(item.getCompetitionIds().get(0)))
                .subscribe(o -> handleFavoriteAfterNetworkCall(item), e -> {
                    e.printStackTrace();
                    handleFavoriteAfterNetworkCall(item);
                });
    }

    /**
     * Updates the favourites header and cachedOffer to match favouriteFeature's current state for
     * the item's first competition, then notifies subscribers.
     */
    private void handleFavoriteAfterNetworkCall(CompetitionSportOfferItem item) {
        Observable.create(subscriber -> {
            if (favouriteFeature.isCompetitionFavorite(item.getCompetitionIds().get(0))) {
                // A copy marked as in the favourite group is what is shown under the header,
                // leaving the original row in the main section unchanged.
                CompetitionSportOfferItem localItem = new CompetitionSportOfferItem(item);
                localItem.setInFavoriteGroup(true);

                favoritesHeader.addCompetitionId(item.getId());

                favoritesHeader.getItems().add(localItem);

                // The header goes just before the last separator, normally the main one, e.g.
                // [special sep 0, H1, H2, main sep 3] puts it at 3; with no main separator it
                // lands at index 0.
                if (!cachedOffer.contains(favoritesHeader)) {
                    int index = 0;
                    for (int i = cachedOffer.size() - 1; i >= 0; i--) {
                        if (cachedOffer.get(i) instanceof SeparatorItem) {
                            index = i;
                            break;
                        }
                    }
                    cachedOffer.add(index, favoritesHeader);
                }

                // In an open group the new row appears directly below the header; a closed group
                // gets it on the next expand.
                if (favoritesHeader.isExpanded()) {
                    int indexOfHeader = cachedOffer.indexOf(favoritesHeader);
                    cachedOffer.add(indexOfHeader + 1, localItem);
                }

                // The header count tracks favourites added or removed here, one per toggle.
                favoritesHeader.getSportOffer().setMatchCount(favoritesHeader.getSportOffer().getMatchCount() + 1);
            } else {
                // Removal by a fresh copy only finds the stored child if CompetitionSportOfferItem
                // equality treats the copy as equal.
                CompetitionSportOfferItem offerItem = new CompetitionSportOfferItem(item);
                offerItem.setInFavoriteGroup(true);
                favoritesHeader.getItems().remove(offerItem);
                favoritesHeader.removeCompetitionId(item.getId());

                int headerIndex = cachedOffer.indexOf(favoritesHeader);
                if (favoritesHeader.isExpanded()) {
                    // Scans the rows under the header, up to its remaining child count, for one
                    // with the same first competition id, e.g. header at 5 with two children left
                    // checks indexes 6 and 7.
                    for (int i = headerIndex + 1; i <= favoritesHeader.getItems().size() + headerIndex; i++) {
                        if (cachedOffer.get(i) instanceof CompetitionSportOfferItem) {
                            CompetitionSportOfferItem temp = (CompetitionSportOfferItem) cachedOffer.get(i);
                            if (temp.getCompetitionIds().get(0).equals(item.getCompetitionIds().get(0))) {
                                cachedOffer.remove(temp);
                                break;
                            }
                        }
                    }
                }

                favoritesHeader.getSportOffer().setMatchCount(favoritesHeader.getSportOffer().getMatchCount() - 1);
                // Also removes any equal row from anywhere in the cache.
                cachedOffer.remove(offerItem);

                // When no favourite ids remain, the header leaves the list and drops its children,
                // while staying in the field for the next add.
                if (favoritesHeader.getCompetitionIds().isEmpty()) {
                    cachedOffer.remove(favoritesHeader);
                    favoritesHeader.getItems().clear();
                }

            }
            subscriber.onNext(cachedOffer);
            subscriber.onCompleted();
        })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor(), true).subscribe((items) -> {

            for (OfferSubscriber subscriber : subscribers) {
                subscriber.notifyOfferChanged((List<SportOfferContentItem>) items);
            }

        }, (e) -> {
            e.printStackTrace();
            for (OfferSubscriber subscriber : subscribers) {
                subscriber.errorOnOffer((Throwable) e);
            }
        });
    }

    /**
     * Login state comes straight from the live session check.
     */
    @Override
    public boolean isUserLoggedIn() {
        return loginFeature.isSessionAlive();
    }

    /**
     * Favourite state is asked of favouriteFeature on each call, not cached here.
     */
    @Override
    public boolean isFavorite(long id) {
        return favouriteFeature.isCompetitionFavorite(id);
    }

    /**
     * Fetches a competition's matches with its own filter, the current time window and its sport
     * id, requesting at most three subgames of the priority game for the odds.
     */
    private void expandCompetitionItem(CompetitionSportOfferItem item) {
        Observable
                .create(subscriber -> {

                    SportOfferFilter filter = new SportOfferFilter(item.getSportOffer().getFilter());
                    filter.toTime = currentFilter.toTime;
                    filter.fromTime = currentFilter.fromTime;
                    // A sport id of 0 adds no sport restriction.
                    if (item.getSportId() != 0) {
                        filter.sportIds.add((long) item.getSportId());
                    }

                    GameConfig gameConfig = offerRepository.getSelectedPriorityGameConfig(item.getSportId(), item.getSportOffer().getFilter().matchTypeId);

                    // request only the first three subgames of the priority game
                    if (gameConfig != null) {
                        int subgamNo = 0;
                        for (SubgameConfig subgame : gameConfig.getSubgames()) {
                            if (subgamNo++ < 3) {
                                filter.subgameIds.add(subgame.getId());
                            } else {
                                break;
                            }
                        }
                    }

                    // The path is used without a prefix since mapExpansionItem already stored the
                    // full URL on competition rows.
                    SportOfferHolder offerResult = offerRepository.getInnerOffer(item.getSportOffer().getNextStepPath(), filter, wrapLocale(localeSettings.getSettingsLocale().getLanguage()), loginFeature.getCurrentLcmemberIdOrZero());

                    // Special competitions show their matches as one slider row, like special
                    // headers in expandItems.
                    if (item.isSpecial()) {

                        List<SportOfferContentItem> mappedSpecialMatchOfferItems = Observable.from(offerResult.getItems())
                                .map(sportOffer -> mapExpansionItem(((CompetitionSportOfferItem) item).getSportId(), sportOffer, offerResult.getNextStepPath(), item.getId() == -5, false)).toList().toBlocking().first();

                        List<SportOfferContentItem> singletonList = Collections.singletonList(new SliderMatchOfferItem(mappedSpecialMatchOfferItems));
                        subscriber.onNext(singletonList);
                        subscriber.onCompleted();
                        return;
                    }

                    Observable.from(offerResult.getItems())
                            .map(sportOffer -> mapExpansionItem(((CompetitionSportOfferItem) item).getSportId(), sportOffer, offerResult.getNextStepPath(), item.getId() == -5, false)).toList().subscribe((result) -> {
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }, (e) -> {
                        subscriber.onError((Throwable) e);

                    });
                    subscriber.onCompleted();
                }).map((res) -> {
            List<SportOfferContentItem> items = (List<SportOfferContentItem>) res;

            item.getItems().clear();
            item.getItems().addAll(items);

            int index = cachedOffer.indexOf(item);

            // Rows are inserted only when index > 0, so a competition at the very top keeps its
            // children without showing them.
            if (index > 0) {
                cachedOffer.addAll(index + 1, items);
            }

            // Only reached when collapsed, so the flip marks the row expanded even when no rows
            // were inserted.
            item.setExpanded(!item.isExpanded());

            return cachedOffer;
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor(), true)
                .subscribe((items) -> {
                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.notifyOfferChanged((List<SportOfferContentItem>) items);
                    }
                }, (e) -> {
                    e.printStackTrace();

                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.errorOnOffer((Throwable) e);
                    }
                });
    }

    /**
     * Removes the competition's rows when it sits past index 0, and flips its flag whether or not
     * it was found.
     */
    private void collapseCompetitionItem(CompetitionSportOfferItem item) {
        Observable
                .create(subscriber -> {
                    if (cachedOffer.indexOf(item) > 0) {
                        cachedOffer.removeAll(item.getItems());
                    }
                    item.setExpanded(!item.isExpanded());
                    subscriber.onNext(cachedOffer);
                    subscriber.onCompleted();
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor(), true)
                .subscribe((items) -> {
                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.notifyOfferChanged((List<SportOfferContentItem>) items);
                    }
                }, (e) -> {
                    e.printStackTrace();
                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.errorOnOffer((Throwable) e);
                    }
                });

    }

    /**
     * Searches by currentFilter.query alone, without time window or member id, and turns every hit
     * into a match row with its sport's priority game config.
     */
    public Observable<List<SportOfferContentItem>> getSearchedOffer() {
        return Observable.<List<SportOffer>>create(subscriber -> {
            SportOfferHolder sportOffer = offerRepository.getOfferByQuery(currentFilter.query, wrapLocale(localeSettings.getSettingsLocale().getLanguage()));
            subscriber.onNext(sportOffer.getItems());
            subscriber.onCompleted();
        })
                .flatMap(list -> Observable.from(list))
                .<SportOfferContentItem>map((sportOffer) -> new MatchSportOfferItem(sportOffer, offerRepository.getSelectedPriorityGameConfig(sportOffer.getSport().getId(), sportOffer.getMatchTypeId())))
                .toList()
                .map((list) -> {
                    // The flat result, with no separators, becomes cachedOffer, so
                    // getCompleteOffer returns it while the cache is reused.
                    cachedOffer = list;
                    return cachedOffer;
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor(), true);
    }

    /**
     * Same toggle as onClick(HeaderSportOfferContentItem), reached through the competition click
     * callback.
     */
    @Override
    public void onClickCompetition(HeaderSportOfferContentItem item) {
        if (item.isExpanded()) {
            collapseItem(item);
        } else {
            expandItems(item, item.isSpecial());
        }
    }

    /**
     * Runs on the calling thread, with no executor, and edits cachedMatchOffer, so
     * getGameOfferForMatch must have emitted first.
     */
    @Override
    public void onClick(OddNameItem item) {
        item.setExpanded(!item.isExpanded());

        if (item.isExpanded()) {
            int index = cachedMatchOffer.indexOf(item);
            if (index >= 0) {
                // Rows go back right after the odd-name header they belong to, in their original
                // order.
                cachedMatchOffer.addAll(index + 1, item.getItems());
            }
        } else {
            cachedMatchOffer.removeAll(item.getItems());
        }

        // Subscribers get the match list through the same callback as the main offer, so each must
        // tell the lists apart itself.
        for (OfferSubscriber subscriber : subscribers) {
            subscriber.notifyOfferChanged(cachedMatchOffer);
        }
    }


    /**
     * Loads one match on a background executor and delivers it on the main executor.
     */
    public Observable<SportOffer> loadMatchDetails(long matchId) {
        return Observable.<SportOffer>create(subscriber -> {
            SportOffer matchDetails = offerRepository.getMatchDetails(matchId, wrapLocale(localeSettings.getSettingsLocale().getLanguage()), loginFeature.getCurrentLcmemberIdOrZero());

            subscriber.onNext(matchDetails);
            subscriber.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Returns the first config listing the subgame's full id, or null when none does.
     */
    private GameConfig getGameConfigOld(List<GameConfig> gameConfigs, Subgame subgame) {
        for (GameConfig gameConfig : gameConfigs) {
            if (gameConfig.contains(subgame.getFullId())) {
                return gameConfig;
            }
        }

        return null;
    }

    /**
     * Groups a match's odds into games and emits rows: an expanded odd-name header per game
     * followed by rows of at most three subgames, also cached as cachedMatchOffer.
     */
    public Observable<List<SportOfferContentItem>> getGameOfferForMatch(SportOffer sportOffer) {
        return Observable.<List<SportOfferContentItem>>create((subscriber) -> {
            // Configs are fetched before the odds check, so a match without odds still makes the
            // request.
            List<GameConfig> gameConfigs = offerRepository.getGameConfigs(sportOffer.getSport().getId(), sportOffer.getMatchTypeId(), wrapLocale(
                    localeSettings.getSettingsLocale().getLanguage()), settingsFeature.getSettings().getGameConfigsRefreshInterval(), loginFeature.getCurrentLcmemberIdOrZero());

            // Null odds give an empty list and no rows.
            if (sportOffer.getOdds() == null) {
                subscriber.onNext(new ArrayList<>());
                subscriber.onCompleted();
                return;
            }

            // Orders odds by the position of the game config holding their subgame; odds in no
            // config get Integer.MAX_VALUE and sink to the end, and the stable sort keeps the
            // original order within a config.
            Collections.sort(sportOffer.getOdds(), (odd1, odd2) -> {
                long odd1s = odd1.getSubgame().getFullId();
                long odd2s = odd2.getSubgame().getFullId();
                int gameNumber = Integer.MAX_VALUE;
                int gameNumber2 = Integer.MAX_VALUE;
                // If a subgame appears in several configs, the last matching index wins because
                // later matches overwrite it.
                for (int i = 0; i < gameConfigs.size(); i++) {
                    for (SubgameConfig subgameConfig : gameConfigs.get(i).getSubgames()) {
                        if (odd1s == subgameConfig.getId()) {
                            gameNumber = i;
                        }
                        if (odd2s == subgameConfig.getId()) {
                            gameNumber2 = i;
                        }
                    }
                }

                return Integer.compare(gameNumber, gameNumber2);
            });

            List<Game> games = new ArrayList<>();
            // Config grouping applies only to match type 0 with neither one nor two odds, e.g.
            // three odds use configs while two use plain grouping by game id.
            if (sportOffer.getMatchTypeId() == 0 && (sportOffer.getOdds() == null || (sportOffer.getOdds().size() != 1 && sportOffer.getOdds().size() != 2))) {
                for (Odd odd : sportOffer.getOdds()) {
                    Subgame subgame = new Subgame(odd);

                    GameConfig gameGroup = getGameConfigOld(gameConfigs, subgame);

                    if (odd.getGame().getName().equals("Mozzart šansa")) {
                        Log.e("Petar", "Pettar");
                    }

                    // Odds whose subgame belongs to no config are dropped in this branch.
                    if (gameGroup != null) {
                        Game game = new Game(odd, gameGroup);
                        Game targetGame = game;
                        boolean belongs = false;
                        // Games are merged by secondary id, so odds of different games sharing one
                        // are collected in a single Game.
                        for (Game targetedGame : games) {
                            if (targetedGame.getSecondaryId() == game.getSecondaryId()) {
                                targetGame = targetedGame;
                                belongs = true;
                                break;
                            }
                        }

                        if (belongs == false) {
                            games.add(targetGame);
                        }

                        // Duplicate subgames, by Subgame equality, are added once.
                        if (!targetGame.getSubgames().contains(subgame)) {
                            targetGame.getSubgames().add(subgame);
                        }
                    }
                }

                // Second pass: each game is matched to the config whose id equals its secondary id
                // as text, loses subgames not in that config, is sorted into config order and
                // named from the config.
                Iterator<Game> gameIterator = games.iterator();

                while (gameIterator.hasNext()) {
                    Game game = gameIterator.next();

                    GameConfig gameGroup = getGameConfig(gameConfigs, game);

                    if (gameGroup != null) {
                        Iterator<Subgame> iterator = game.getSubgames().iterator();
                        while (iterator.hasNext()) {
                            Subgame subgame = iterator.next();
                            if (!gameGroup.contains(subgame.getFullId())) {
                                iterator.remove();
                            }
                        }

                        // e.g. a config listing subgame ids in the order X, Z, Y shows them as X,
                        // Z, Y whatever order the odds had.
                        Collections.sort(game.getSubgames(), (g1, g2) -> {
                            return Integer.compare(gameGroup.indexOf(g1.getFullId()), gameGroup.indexOf(g2.getFullId()));
                        });

                        game.setName(gameGroup.getName());
                    } else {
                        gameIterator.remove();
                    }

                    // Games left with no subgames are removed from the result.
                    if (game.getSubgames().isEmpty()) {
                        gameIterator.remove();
                    }
                }
            } else {

                // Plain grouping sorts the odds by subgame id; an exception during the sort is
                // printed and the odds stay as they were.
                try {
                    Collections.sort(sportOffer.getOdds(), (o1, o2) -> {
                        return Long.compare(o1.getSubgame().getId(), o2.getSubgame().getId());
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (Odd odd : sportOffer.getOdds()) {
                    Subgame subgame = new Subgame(odd);

                    // Games here carry no name from config and are merged by game id instead of
                    // secondary id.
                    Game game = new Game(odd, (String) null);
                    Game targetGame = game;
                    boolean belongs = false;
                    for (Game targetedGame : games) {
                        if (targetedGame.getId() == game.getId()) {
                            targetGame = targetedGame;
                            belongs = true;
                            break;
                        }
                    }

                    if (belongs == false) {
                        games.add(targetGame);
                    }

                    if (!targetGame.getSubgames().contains(subgame)) {
                        targetGame.getSubgames().add(subgame);
                    }
                }
            }

            List<SportOfferContentItem> contentItems = new ArrayList<>();

            for (Game game : games) {
                // Each header's children are the odd rows that follow it, which
                // onClick(OddNameItem) removes and reinserts.
                OddNameItem header =  new OddNameItem(sportOffer, game, this);
                contentItems.add(header);
                header.setExpanded(true);
                List<Subgame> cachedSubgames = new ArrayList<>();
                int counter = 0;
                for (Subgame subgame : game.getSubgames()) {
                    cachedSubgames.add(subgame);

                    counter++;
                    // Every third subgame closes a row, e.g. seven subgames give rows of 3, 3 and
                    // 1.
                    if (counter >= 3) {
                        // generate the ContentItem
                        Game cachedGame = new Game(game);
                        cachedGame.setSubgames(cachedSubgames);
                        HorizontalOddItem oddItem = new HorizontalOddItem(sportOffer, cachedGame);
                        contentItems.add(oddItem);

                        header.getItems().add(oddItem);
                        // clear cache
                        cachedSubgames = new ArrayList<>();
                        counter = 0;
                    }
                }

                // add the remainders
                if (counter > 0) {
                    Game cachedGame = new Game(game);
                    cachedGame.setSubgames(cachedSubgames);
                    HorizontalOddItem oddItem = new HorizontalOddItem(sportOffer, cachedGame);
                    contentItems.add(oddItem);

                    header.getItems().add(oddItem);
                }
            }

            subscriber.onNext(contentItems);
            subscriber.onCompleted();
        }).doOnNext(sportOfferContentItems -> cachedMatchOffer = sportOfferContentItems)
                .subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Matches the game's secondary id as text to the config id and returns the first match or
     * null.
     */
    private GameConfig getGameConfig(List<GameConfig> gameConfigs, Game game) {
        for (GameConfig gameConfig : gameConfigs) {
            if (String.valueOf(game.getSecondaryId()).equals(gameConfig.getId())) {
                return gameConfig;
            }
        }

        return null;
    }

    /**
     * Toggles a TSP header row.
     */
    @Override
    public void onClick(TSPHeaderOfferItem item) {
        if (item.isExpanded()) {
            collapseItem(item);
        } else {
            expandItems(item);
        }
    }

    /**
     * Marks the TSP header collapsed at once, then removes its rows and those of any expanded
     * competition child when the header is in the cache.
     */
    private void collapseItem(TSPHeaderOfferItem item) {
        Observable
                .create(subscriber -> {
                    item.setExpanded(false);
                    int itemIndex = cachedOffer.indexOf(item);
                    if (itemIndex >= 0) {

                        cachedOffer.removeAll(item.getItems());

                        for (SportOfferContentItem contentItem : item.getItems()) {
                            if (contentItem instanceof CompetitionSportOfferItem) {
                                CompetitionSportOfferItem c = (CompetitionSportOfferItem) contentItem;
                                if (c.isExpanded()) {
                                    cachedOffer.removeAll(c.getItems());
                                    c.setExpanded(false);
                                }
                            }
                        }
                    }
                    subscriber.onNext(cachedOffer);
                    subscriber.onCompleted();
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor(), true)
                .subscribe((items) -> {
                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.notifyOfferChanged((List<SportOfferContentItem>) items);
                    }
                }, (e) -> {
                    e.printStackTrace();
                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.errorOnOffer((Throwable) e);
                    }
                });
    }

    /**
     * Marks the header expanded before the request, then fetches its matches and always shows them
     * as one slider row.
     */
    private void expandItems(TSPHeaderOfferItem item) {
        Observable
                .create(subscriber -> {
                    item.setExpanded(true);
                    // Starts from the current filter and takes the group id, special type and
                    // sport ids from the TSP item's filter; sportIds is shared by reference, not
                    // copied.
                    SportOfferFilter filter = new SportOfferFilter(currentFilter);
                    filter.specialMatchGroupId = item.getSportOffer().getFilter().specialMatchGroupId;
                    filter.specialType = item.getSportOffer().getFilter().specialType;
                    filter.sportIds = item.getSportOffer().getFilter().sportIds;

                    SportOfferHolder offerResult = offerRepository.getInnerOffer("/mobile-content-service/mobile" +
                            item.getSportOffer().getNextStepPath(), filter, wrapLocale(localeSettings.getSettingsLocale().getLanguage()), loginFeature.getCurrentLcmemberIdOrZero());

                    List<SportOfferContentItem> mappedSpecialMatchOfferItems = Observable.from(offerResult.getItems())
                            .map(sportOffer -> mapExpansionItem(item.getSportOffer().getSport().getId(), sportOffer, offerResult.getNextStepPath(), item.getId() == -5, true)).toList().toBlocking().first();
                    List<SportOfferContentItem> singletonList = Collections.singletonList(new SliderMatchOfferItem(mappedSpecialMatchOfferItems));
                    subscriber.onNext(singletonList);
                    subscriber.onCompleted();
                })
                .map((res) -> {
                    List<SportOfferContentItem> items = (List<SportOfferContentItem>) res;

                    // Old children are replaced so a second expand does not keep stale rows.
                    item.getItems().clear();
                    item.getItems().addAll(items);

                    int index = cachedOffer.indexOf(item);
                    if (index >= 0) {
                        cachedOffer.addAll(index + 1, items);
                    }

                    return cachedOffer;
                }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor(), true)
                .subscribe((items) -> {
                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.notifyOfferChanged((List<SportOfferContentItem>) items);
                    }
                }, (e) -> {
                    e.printStackTrace();

                    for (OfferSubscriber subscriber : subscribers) {
                        subscriber.errorOnOffer((Throwable) e);
                    }
                });
    }

    /**
     * Language codes "gh" and "ng" are replaced by the market config's language code, while any
     * other code such as "en" passes unchanged; a null language throws, as a switch on a null
     * String does.
     */
    private String wrapLocale(String language) {
        switch (language) {
            case "gh":
            case "ng":
                return marketConfig.getLanguageCode();
        }
        return language;
    }

    /**
     * Same assembly as getCompleteOffer, but with getTimeSortedOffer for the main section, always
     * refetching and never clearing sport ids.
     */
    public Observable<List<SportOfferContentItem>> getTimeSortedCompleteOffer(Context context) {
        if (this.currentFilter.fromTime == 0) {
            Calendar calendar = Calendar.getInstance();
            this.currentFilter.fromTime = calendar.getTimeInMillis();
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            this.currentFilter.toTime = calendar.getTimeInMillis();
        }


        if (!TextUtils.isEmpty(this.currentFilter.query) && this.currentFilter.query.length() >= 3) {
            return getSearchedOffer();

        }

        // Unlike getCompleteOffer, no cached list is ever returned here; each call makes all three
        // requests.
        return Observable.zip(getSpecialOffer(), getTimeSortedOffer(), getFavorites(), (specialItems, items, favorites) -> {

                    List<SportOfferContentItem> allItems = new ArrayList<>();

                    SeparatorItem mainOffer = new SeparatorItem(context.getString(R.string.special_offer), specialItems);
                    allItems.add(mainOffer);

                    favoritesHeader = (HeaderSportOfferContentItem) createFavoritesHeader(context, favorites);

                    if (favorites != null && !favorites.isEmpty()) {

                        // As in getCompleteOffer, the favourites header joins the special items
                        // and its count is replaced by the number of competitions returned for the
                        // window.
                        specialItems.add(favoritesHeader);
                        // calculate number of favoriteItems today
                        SportOfferFilter favoritesFilter = new SportOfferFilter(currentFilter);
                        favoritesFilter.competitionIds = new ArrayList<>();
                        favoritesFilter.competitionIds.addAll(favoritesHeader.getCompetitionIds());
                        SportOfferHolder offerResult = offerRepository.getInnerOffer("/mobile-content-service/mobile/competitions", favoritesFilter, wrapLocale(localeSettings.getSettingsLocale().getLanguage()), loginFeature.getCurrentLcmemberIdOrZero());
                        favoritesHeader.getSportOffer().setMatchCount(offerResult.getItems().size());
                    }

                    mainOffer.setExpanded(true);
                    int count = 0;
                    try {
                        // An empty special list makes get(0) throw; the exception is printed and
                        // the special separator keeps no count.
                        mainOffer.setCount(((HeaderSportOfferContentItem) specialItems.get(0)).getParentMatchCount() + favoritesHeader.getCount());
                    } catch (Exception e) {
                        Log.e("Petar","NEKA GRESKA U BROKANJU SPECIJALNIH HEDERA");
                        e.printStackTrace();
                    }
                    for (SportOfferContentItem specialItem : mainOffer.getItems()) {
                        allItems.add(specialItem);
                    }

                    SeparatorItem separator = new SeparatorItem(context.getString(R.string.main_offer), items);
                    separator.setExpanded(true);
                    if (!separator.getItems().isEmpty()) {
                        allItems.add(separator);
                    }

                    for (SportOfferContentItem sportOfferContentItem : separator.getItems()) {
                        allItems.add(sportOfferContentItem);
                        count += sportOfferContentItem.getSportOffer().getMatchCount();
                    }

                    separator.setCount(count);
                    // The merged list replaces cachedOffer, so expand and collapse work on this
                    // ordering afterwards.
                    cachedOffer = allItems;
                    return allItems;
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Requests and builds headers just as getMainOffer does; nothing here sorts by time, so rows
     * keep the order the repository returns.
     */
    private Observable<List<SportOfferContentItem>> getTimeSortedOffer() {
        return Observable.<List<SportOffer>>create(subscriber -> {


            SportOfferHolder sportOffer = offerRepository.getSportOffer(
                    currentFilter, wrapLocale(localeSettings.getSettingsLocale().getLanguage()), loginFeature.getCurrentLcmemberIdOrZero());

            Observable.from(sportOffer.getItems()).map((item) -> {
                item.setNextStepPath(sportOffer.getNextStepPath());
                return item;
            }).toList().subscribe((list) -> {
                subscriber.onNext(list);
                subscriber.onCompleted();
            }, (e) -> {
                subscriber.onError(e);
            });

        }).flatMap((list) -> Observable.from(list)).<SportOfferContentItem>map((sportOffer) -> {
            HeaderSportOfferContentItem contentItem = new HeaderSportOfferContentItem(sportOffer, this, false, 0);
            List<GameConfig> gameConfigs = offerRepository.getGameConfigs((int) sportOffer.getId(),
                    sportOffer.getMatchTypeId(), wrapLocale(localeSettings.getSettingsLocale().getLanguage()), settingsFeature.getSettings().getGameConfigsRefreshInterval(), loginFeature.getCurrentLcmemberIdOrZero());

            if (gameConfigs != null && !gameConfigs.isEmpty()) {
                contentItem.getItems().add(new GameChooserItem(contentItem, gameConfigs, this));
            }

            return contentItem;
        }).toList()
                .map(sportOfferContentItems -> {
                    // Like getMainOffer, this caches the bare header list until the zip in
                    // getTimeSortedCompleteOffer replaces it.
                    cachedOffer = sportOfferContentItems;
                    return sportOfferContentItems;
                })
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getBackgroundExecutros(), true);
    }

    /**
     * Receives the live list this class keeps editing, cachedOffer or cachedMatchOffer, not a
     * copy, on the main executor for every change except onClick(OddNameItem), which calls on the
     * clicking thread.
     */
    public interface OfferSubscriber {
        void notifyOfferChanged(List<SportOfferContentItem> cachedOffer);

        void errorOnOffer(Throwable e);
    }


}
