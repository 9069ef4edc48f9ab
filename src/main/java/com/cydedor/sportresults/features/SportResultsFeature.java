/*
 * Loads sport results for one day, keeps them per date in memory, filters them and shapes them
 * into a ResultResponseWrapper for display. loadResults first stores the sport filter and search
 * query as fields. Then, on an io thread, it reloads favourites from the database, takes results
 * from the cache or the API, converts the matching ones to SportResultItems flagged as favourites,
 * and sorts them, delivering on the main thread. The filterMask bits pick the day, whether only
 * live matches or all matches are kept, and the sort order. Cached days stay until clearCache
 * replaces the map.
 */
package com.cydedor.sportresults.features;

import android.content.Context;
import android.os.Handler;

import com.cydedor.R;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.database.DBHelper;
import com.cydedor.service.ApiService;
import com.cydedor.sportresults.adapters.ResultResponseWrapper;
import com.cydedor.sportresults.adapters.SportResultItem;
import com.cydedor.util.IntegerUtils;
import com.cydedor.util.Sport;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportResultsFeature {

    private ApiService apiService;

    private DBHelper dbHelper;

    private SimpleDateFormat dateFormat;

    private int languageId;

    /**
     * Sport id to keep, or the SVI value for all sports; it is kept between calls so that -2 can
     * reuse it.
     */
    private long filterSport;

    private Handler postHandler;

    private String query;

    /**
     * Favourite items are read from the database on each loadResults run, matched by match number
     * to flag results, and checked by hasFavourites.
     */
    private ArrayList<SportResultItem> sportResultSparseArray;

    /**
     * Results are keyed by the date string from getDate, and only non-null responses are stored.
     */
    private HashMap<String, SportResult[]> cacheMap;

    public SportResultsFeature(ApiService apiService, DBHelper dbHelper, Context context) {
        this.apiService = apiService;
        this.dbHelper = dbHelper;
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        sportResultSparseArray = new ArrayList<>();
        cacheMap = new HashMap<>();

        languageId = context.getResources().getInteger(R.integer.language_id);
        postHandler = new Handler();
    }

    public Observable<ResultResponseWrapper> loadResults(int filterMask, int sport, String query) {

        // sport == -2 and a null query keep the previously used values
        filterSport = sport == -2 ? filterSport : sport;
        this.query = query == null ? this.query : query;

        return Observable.create((Observable.OnSubscribe<SportResult[]>)(subscriber) -> {
            try {
                String date = getDate(filterMask);

                sportResultSparseArray = dbHelper.getAllFavouriteResults();

                if (cachedResults(date)) {
                    // The cached path emits after 250 ms through the Handler built in the
                    // constructor, so on that Handler's looper thread, and it does not call
                    // onCompleted.
                    postHandler.postDelayed(() -> subscriber.onNext(getCachedResults(date)), 250);
                } else {
                    SportResult[] results = apiService.getSportResultsNew(languageId, date, null).execute().body();
                    if (results != null) {
                        cacheMap.put(date, results);
                    }
                    subscriber.onNext(results);
                    subscriber.onCompleted();
                }

            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        })
                .filter(sportResults -> sportResults != null)
                .flatMap(sportResults -> {
                    ResultResponseWrapper responseWrapper = convertToResultWrapper(sportResults, filterMask);

                    return Observable.just(responseWrapper);
                })
                .flatMap(resultResponseWrapper ->
                        Observable.just(sortResultsAndOrganizeSections(resultResponseWrapper, filterMask)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    private SportResult[] getCachedResults(String date) {
        return cacheMap.get(date);
    }

    private boolean cachedResults(String date) {
        return cacheMap.containsKey(date);
    }

    private ResultResponseWrapper sortResultsAndOrganizeSections(ResultResponseWrapper resultResponseWrapper, int sortMode) {
        // Bit 0x400 is checked first, so if both sort bits are set the grouped sort wins; with
        // neither bit set, the API order is kept.
        if ((sortMode & 0x400) > 0) {
            Collections.sort(resultResponseWrapper.sportResults, (lhs, rhs) -> {
                // Groups by sport id, then by the competition key, which orders by priority
                // character, competition name and then home team.
                int res = IntegerUtils.compare(lhs.getSportId(), rhs.getSportId());

                if (res == 0) {
                    res = lhs.getCompetitionNameForSort().compareTo(rhs.getCompetitionNameForSort());
                }
                return res;
            });
            oranizeSections(resultResponseWrapper.sportResults);
        } else if ((sortMode & 0x200) > 0) {
            // Sorts ascending by kick-off time; equal times compare as 0 and keep their order
            // because Collections.sort is stable.
            Collections.sort(resultResponseWrapper.sportResults,
                    (lhs, rhs) -> lhs.getTime() == rhs.getTime() ? 0 : lhs.getTime() > rhs.getTime() ? 1 : -1);
        }

        return resultResponseWrapper;
    }

    /**
     * Inserts a header before each run of one competition. For [A(c5), B(c5), C(c7)], header 5
     * goes in at i=0, i=1 is A with the same id, and B is skipped. C, now at i=3, gets header 7,
     * giving [H5, A, B, H7, C]. Headers return -1, so the loop steps over them. The list must
     * already be grouped by competition, or one competition gets several headers.
     */
    private void oranizeSections(ArrayList<SportResultItem> list) {
        int previousCompetition = -1;
        for (int i = 0; i < list.size(); i++) {
            SportResultItem sportResultTicket = list.get(i);
            if (sportResultTicket.getCompetition() != -1
                    && previousCompetition != sportResultTicket.getCompetition()) {
                previousCompetition = sportResultTicket.getCompetition();
                SportResultItem competition = new SportResultItem(sportResultTicket.getCompetitionName(), Sport.getById(sportResultTicket.getSportId()));
                list.add(i, competition);
            }
        }
    }

    private ResultResponseWrapper convertToResultWrapper(SportResult[] sportResults, int filterMask) {
        ResultResponseWrapper resultResponseWrapper = new ResultResponseWrapper();

        for (int i = 0; i < sportResults.length; i++) {
            SportResult sportResult = sportResults[i];

            if (containsQuery(sportResult)) {
                Sport sport = Sport.getById(sportResult.getSportId().intValue());
                // Every sport that matches the query is added before the sport and live filters,
                // so the sport list stays complete when one sport is selected.
                resultResponseWrapper.sports.put(sport.getValue(), sport);

                if (filterResultBySport(sportResult) && filterByLiveResult(sportResult, filterMask)) {
                    resultResponseWrapper.sportResults.add(convertToResultItem(sportResult, filterMask));
                }
            }
        }

        return resultResponseWrapper;
    }

    private boolean containsQuery(SportResult sportResult) {
        // Case-insensitive substring match in the competition, home or visitor name; a null query
        // keeps everything.
        return query == null ||
                sportResult.getCompetition().toLowerCase().contains(query.toLowerCase()) ||
                sportResult.getHome().toLowerCase().contains(query.toLowerCase()) ||
                sportResult.getVisitor().toLowerCase().contains(query.toLowerCase());
    }

    private boolean filterByLiveResult(SportResult sportResult, int filterMask) {
        // Bit 0x100 keeps all results; otherwise 0x80 keeps only live ones; with neither bit,
        // nothing is kept.
        return ((filterMask & 0x100) > 0) || (((filterMask & 0x80) > 0) && sportResult.getLive());
    }

    private boolean filterResultBySport(SportResult sportResult) {
        return filterSport == Sport.SVI.getValue() || sportResult.getSportId() == filterSport;
    }

    private SportResultItem convertToResultItem(SportResult sportResult, int filterMask) {
        SportResultItem sr = new SportResultItem(sportResult);

        // Linear scan that stops at the first favourite with the same match number.
        for (SportResultItem sportResultItem : sportResultSparseArray) {
            if (sportResultItem.getSportResult().getMatchNumber().intValue() == sportResult.getMatchNumber().intValue()) {
                sr.setIsFavorite(true);
                break;
            }
        }

        if ((filterMask & 0x200) > 0) {
            sr.setSortedByTime(true);
        }

        return sr;
    }

    /**
     * The first matching bit wins: 0x40 is today, 0x20 yesterday, 0x10 two days back and 8 three
     * days back, formatted as dd/MM/yyyy. With none of these bits the result is null, which is
     * passed to the API and used as the cache key as is.
     */
    public String getDate(int filterMask) {
        String date = null;

        Calendar calendar = Calendar.getInstance();

        if ((filterMask & 0x40) > 0) {
            date = dateFormat.format(calendar.getTime());
        } else if ((filterMask & 0x20) > 0) {
            calendar.add(Calendar.DATE, -1);
            date = dateFormat.format(calendar.getTime());
        } else if ((filterMask & 0x10) > 0) {
            calendar.add(Calendar.DATE, -2);
            date = dateFormat.format(calendar.getTime());
        } else if ((filterMask & 8) > 0) {
            calendar.add(Calendar.DATE, -3);
            date = dateFormat.format(calendar.getTime());
        }

        return date;
    }

    public Observable<Boolean> saveFavorite(SportResult sportResult) {
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            // Emits whatever the database toggle returns, on the io thread.
            subscriber.onNext(dbHelper.toggleFavoriteResult(sportResult));
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void clearCache() {
        // Makes the next load of any day call the API.
        cacheMap = new HashMap<>();
    }

    public boolean hasFavourites() {
        // Reflects the favourites read by the latest loadResults run, and is empty before the
        // first one.
        return !sportResultSparseArray.isEmpty();
    }

    public long getFilterSport() {
        return filterSport;
    }
}
