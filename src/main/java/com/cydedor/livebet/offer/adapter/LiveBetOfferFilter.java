/*
 * Rebuilds the flat live-offer list shown by the adapter from a snapshot of its header items,
 * filtered by a text query, by a sport id or by jackpot presence. Each filter folds the snapshot
 * through an RxJava reduce whose HeadersTransformer mode picks the rule. It then blocks for the
 * single result and hands the flat list to adapter.setData. While the snapshot is null, every
 * public method except getOriginalList returns without effect, so initSearchMode must run first.
 * The favourites helpers edit the favourites header's children inside the snapshot so that later
 * rebuilds include the change.
 */
package com.cydedor.livebet.offer.adapter;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.livebet.offer.adapter.items.AbstractMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetBaseItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetFavouriteMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetFavouritesItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetJackpotHeaderItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetJackpotSubHeaderitem;
import com.cydedor.livebet.offer.adapter.items.LiveBetMatchItem;
import com.cydedor.livebet.offer.adapter.items.LiveBetSportItem;
import com.cydedor.models.livebet.LiveBetJackpotResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class LiveBetOfferFilter {

    /**
     * Picks the rule HeadersTransformer.call applies; the query and sport constructors set it
     * themselves, so only JACKPOT is passed in explicitly.
     */
    enum MODE {
        SEARCH_QUERY,
        SPORT_FILTER,
        JACKPOT
    }

    private final LiveBetOfferAdapter adapter;
    private final MoneyInputFormat moneyInputFormat;
    /**
     * List returned by adapter.getHeaderItems() when initSearchMode ran; every filter rebuilds
     * from it rather than from the rows currently shown, so a second filter does not narrow the
     * result of the first.
     */
    private List<LiveBetBaseItem> originalHeaders;

    public LiveBetOfferFilter(LiveBetOfferAdapter liveBetOfferAdapter, MoneyInputFormat moneyInputFormat) {
        this.adapter = liveBetOfferAdapter;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void initSearchMode() {
        originalHeaders = adapter.getHeaderItems();
    }

    public void searchQuery(String query){
        if(originalHeaders == null) return;

        adapter.setSearchQuery(query);
        // Starts from an empty list and appends, for each header with at least one matching child,
        // the header followed by only its matching children; for example, query "ars" on Football
        // with children Arsenal:Chelsea and Roma:Lazio gives [Football, Arsenal:Chelsea].
        List<LiveBetBaseItem> results = Observable.from(originalHeaders)
                .reduce(new ArrayList<>(), new HeadersTransformer(query))
                .toBlocking()
                .first();

        adapter.setData(results, false);
    }

    /**
     * An empty query is contained in every string, so this keeps each header that has a child with
     * at least one query field, followed by all of its children; headers without children are
     * dropped, and the query pass also clears hidden jackpot flags.
     */
    public List<LiveBetBaseItem> getOriginalList() {
        return Observable.from(originalHeaders)
                .reduce(new ArrayList<>(), new HeadersTransformer(""))
                .toBlocking()
                .first();
    }

    /**
     * Keeps only the sport or favourites headers whose sport id equals sportId, each followed by
     * all its children; the favourites header reports -200, so filterSport(-200) selects it.
     */
    public void filterSport(long sportId){

        if(originalHeaders == null) return;

        List<LiveBetBaseItem> results = Observable.from(originalHeaders)
                .reduce(new ArrayList<>(), new HeadersTransformer(sportId))
                .toBlocking()
                .first();

        adapter.setData(results, false);
    }

    public void filterJackpot() {
        if(originalHeaders == null) return;

        // The seed already holds one jackpot header at index 0, so the reduce appends after it and
        // the sub-header loop below starts at index 1.
        ArrayList<LiveBetBaseItem> input = new ArrayList<>();
        input.add(new LiveBetJackpotHeaderItem());
        List<LiveBetBaseItem> results = Observable.from(originalHeaders)
                .reduce(input, new HeadersTransformer(MODE.JACKPOT))
                .map(new Func1<ArrayList<LiveBetBaseItem>, ArrayList<LiveBetBaseItem>>() {
                    @Override
                    public ArrayList<LiveBetBaseItem> call(ArrayList<LiveBetBaseItem> liveBetBaseItems) {
                        // Orders pairs of match items by current jackpot value, ascending; any
                        // pair involving another item compares as equal.
                        Collections.sort(liveBetBaseItems, new Comparator<LiveBetBaseItem>() {
                            @Override
                            public int compare(LiveBetBaseItem liveBetBaseItem, LiveBetBaseItem liveBetBaseItem2) {
                                if(liveBetBaseItem instanceof LiveBetMatchItem && liveBetBaseItem2 instanceof LiveBetMatchItem){
                                    return Double.compare(((LiveBetMatchItem) liveBetBaseItem).getLiveBetMatch().getJackpot().getCurrentValue(),
                                            ((LiveBetMatchItem) liveBetBaseItem2).getLiveBetMatch().getJackpot().getCurrentValue());
                                }
                                return 0;
                            }
                        });
                        // Inserts a sub-header before each match whose value exceeds the highest
                        // seen so far; the inserted item takes index i and pushes the match to
                        // i+1, where it no longer exceeds the maximum. Values 10, 10, 25 give [H,
                        // s10, m10, m10, s25, m25], and values of 0 or less get no sub-header.
                        double maxValue = 0l;
                        for(int i = 1 ; i < liveBetBaseItems.size(); i++){
                            if(liveBetBaseItems.get(i) instanceof LiveBetMatchItem){
                                LiveBetJackpotResponse liveBetJackpotResponse = ((LiveBetMatchItem) liveBetBaseItems.get(i)).getLiveBetMatch().getJackpot();
                                if(liveBetJackpotResponse.getCurrentValue() > maxValue){
                                    maxValue = liveBetJackpotResponse.getCurrentValue();
                                    liveBetBaseItems.add(i, new LiveBetJackpotSubHeaderitem(liveBetJackpotResponse, moneyInputFormat));
                                }
                            }
                        }
                        return liveBetBaseItems;
                    }
                })

                .toBlocking()
                .first();

        adapter.setData(results, false);
    }

    /**
     * Same full rebuild as getOriginalList, but passes true to setData where the filters pass
     * false.
     */
    public void resetSelection() {

        if(originalHeaders == null) return;

        List<LiveBetBaseItem> results = getOriginalList();

        adapter.setData(results, true);
    }

    /**
     * Only the snapshot's favourites children change; the displayed list is not rebuilt here.
     */
    public void removeFavouriteItem(LiveBetFavouriteMatchItem item){

        if(originalHeaders == null) return;

       for(LiveBetBaseItem i : originalHeaders) {
           if(i instanceof LiveBetFavouritesItem) ((LiveBetFavouritesItem) i).removeChild(item);
        }
    }

    /**
     * Adding an item already present is a no-op, because LiveBetFavouritesItem.addChild checks
     * contains first.
     */
    public void updateFavouriteItem(LiveBetBaseItem item){
        if(originalHeaders == null) return;

        for(LiveBetBaseItem i : originalHeaders) {
            if(i instanceof LiveBetFavouritesItem) ((LiveBetFavouritesItem) i).addChild(item);
        }
    }



    /**
     * Reducer for Observable.reduce: gets the accumulator and one header, appends zero or more
     * items and returns that same accumulator; only the fields of its own mode are set.
     */
    private class HeadersTransformer implements Func2<ArrayList<LiveBetBaseItem>, LiveBetBaseItem, ArrayList<LiveBetBaseItem>> {

        private long sportId;
        private String query;
        private MODE mode;

        HeadersTransformer(String query){
            this.query = query;
            this.mode = MODE.SEARCH_QUERY;
        }

        HeadersTransformer(long sportId){
            this.sportId = sportId;
            this.mode = MODE.SPORT_FILTER;
        }

        HeadersTransformer(MODE mode) {
            this.mode = mode;
        }

        @Override
        public ArrayList<LiveBetBaseItem> call(ArrayList<LiveBetBaseItem> liveBetBaseItems, LiveBetBaseItem liveBetBaseItem) {
            switch (mode) {
                case SEARCH_QUERY:
                    return queryCall(liveBetBaseItems,liveBetBaseItem);
                case SPORT_FILTER:
                    return sportFilter(liveBetBaseItems,liveBetBaseItem);
                case JACKPOT:
                    return jackpotFilter(liveBetBaseItems, liveBetBaseItem);
                 default:
                     return new ArrayList<>();
            }
        }

        /**
         * Every child of a sport item is cast to LiveBetMatchItem; children with a jackpot have it
         * hidden and are appended without their header, because filterJackpot adds sub-headers
         * afterwards. Other header types contribute nothing.
         */
        private ArrayList<LiveBetBaseItem> jackpotFilter(ArrayList<LiveBetBaseItem> liveBetBaseItems, LiveBetBaseItem liveBetBaseItem) {

            ArrayList<LiveBetBaseItem> results = new ArrayList<>();

            if (liveBetBaseItem instanceof LiveBetSportItem) {

                for (int i = 0; i < liveBetBaseItem.getChildItems().size(); i++) {
                    AbstractMatchItem abstractMatchItem = (LiveBetMatchItem) liveBetBaseItem.getChildItems().get(i);
                    if(abstractMatchItem.getLiveBetMatch().getJackpot() != null) {
                        abstractMatchItem.hideJackpot();
                        results.add(abstractMatchItem);
                    }
                }

            }

            if(results.size() > 0) {
                liveBetBaseItems.addAll(results);
            }

            return liveBetBaseItems;
        }

        private ArrayList<LiveBetBaseItem> sportFilter(ArrayList<LiveBetBaseItem> liveBetBaseItems, LiveBetBaseItem liveBetBaseItem) {

            ArrayList<LiveBetBaseItem> results = new ArrayList<>();

            if(liveBetBaseItem instanceof LiveBetSportItem && ((LiveBetSportItem) liveBetBaseItem).getSportId() == sportId){
                results.addAll(liveBetBaseItem.getChildItems());
            }

            if(liveBetBaseItem instanceof LiveBetFavouritesItem && ((LiveBetFavouritesItem) liveBetBaseItem).getSportId() == sportId){
                results.addAll(liveBetBaseItem.getChildItems());
            }

            // A header is emitted only when it has at least one child to show under it.
            if(results.size() > 0) {
                liveBetBaseItems.add(liveBetBaseItem);
                liveBetBaseItems.addAll(results);
            }

            return liveBetBaseItems;
        }

        private ArrayList<LiveBetBaseItem> queryCall(ArrayList<LiveBetBaseItem> liveBetBaseItems, LiveBetBaseItem liveBetBaseItem) {

            ArrayList<LiveBetBaseItem> results = new ArrayList<>();

            for(int i = 0; i < liveBetBaseItem.getChildItems().size(); i++){
                LiveBetBaseItem item = liveBetBaseItem.getChildItems().get(i);
                String[] items = item.queryItems();
                // Runs for every match child before matching, so a jackpot hidden by an earlier
                // jackpot filter shows again even on rows this query drops.
                if(item instanceof LiveBetMatchItem) ((LiveBetMatchItem) item).resetHiddenJackpotFlag();
                // Case-insensitive substring test using the default locale; break stops after the
                // first matching field so an item is added at most once.
                for(int j = 0 ; j < items.length; j++){
                    if(items[j].toLowerCase().contains(query.toLowerCase())){
                        results.add(item);
                        break;
                    }
                }
            }

            if(results.size() > 0) {
                liveBetBaseItems.add(liveBetBaseItem);
                liveBetBaseItems.addAll(results);
            }

            return liveBetBaseItems;
        }
    }
}
