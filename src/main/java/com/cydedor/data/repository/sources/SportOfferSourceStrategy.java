/*
 * Chooses where sport-offer data comes from: online requests within ten minutes of a category's
 * last API choice are served from memory, offline ones from the database. setCriteria must run
 * before the category methods, which dereference criteria directly, while useDataLayer treats null
 * criteria as a request for the API. Priority odds follow a daily rule on a timestamp from
 * PreferenceWrapper, and the other timers live only in this instance.
 */
package com.cydedor.data.repository.sources;

import android.content.Context;

import com.cydedor.data.repository.specifications.MatchesCriteria;
import com.cydedor.data.support.NetworkHelper;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class SportOfferSourceStrategy implements SourceStrategy {

    private MatchesCriteria criteria;
    /**
     * 600,000 ms; a cached choice stays valid while now is at most stamp plus this value.
     */
    private final static long TEN_MINUTES_IN_MILISECONDS = 10*60*1000;
    /**
     * 86,400,000 ms, used only by the priority-odds rule.
     */
    private final static long ONE_DAY = 24*60*60*1000;
    /**
     * Each timestamp records when that category last returned API; zero means never, which forces
     * the first online call to API.
     */
    private long timeSpecialEvents;
    private long timeGermaniaSpecialOffer;
    private long timePopularMatches;
    private long timeWholeOffer;
    private long timeTodaysOffer;
    private final NetworkHelper networkHelper;
    private final PreferenceWrapper preferenceWrapper;

    @Inject
    public SportOfferSourceStrategy(@ApplicationContext Context context, PreferenceWrapper preferenceWrapper) {
        networkHelper = new NetworkHelper(context);
        this.preferenceWrapper = preferenceWrapper;
    }

    public void setCriteria(MatchesCriteria criteria) {
        this.criteria = criteria;
    }

    @Override
    public DataSourceLayer useDataLayer() {

        long timeNow = new Date().getTime();

        // Checked before connectivity, so a forced refresh or missing criteria returns API even
        // offline.
        if(criteria==null || criteria.isForceRefresh()){
            return DataSourceLayer.API;
        }
        if(!networkHelper.isConnected()){
            return DataSourceLayer.DATABASE;
        }
        // Example: stamped at 1,000,000 ms, calls up to 1,600,000 get MEMORY; at 1,600,001 the
        // stamp moves to that time and API is returned.
        if(criteria.getType() == "DAY_CRITERIA"){
            if((timeTodaysOffer != 0) && (timeNow <= timeTodaysOffer + TEN_MINUTES_IN_MILISECONDS)){
                return DataSourceLayer.MEMORY;
            }else{
                timeTodaysOffer = timeNow;
                return DataSourceLayer.API;
            }
        }
        // Range requests keep a timer separate from day requests, so one fetch does not refresh
        // the other.
        if (criteria.getType() == "RANGE_CRITERIA"){
            if(timeWholeOffer != 0 && timeNow <= timeWholeOffer + TEN_MINUTES_IN_MILISECONDS){
                return DataSourceLayer.MEMORY;
            }else {
                timeWholeOffer = timeNow;
                return DataSourceLayer.API;
            }
        }
        // Any other criteria type skips the timers and always gets MEMORY while online.
        return DataSourceLayer.MEMORY;
    }

    public DataSourceLayer useDataLayerPopularMatches(){
        long timeNow = new Date().getTime();

        if(criteria.isForceRefresh()){
            return DataSourceLayer.API;
        }
        if(!networkHelper.isConnected()){
            return DataSourceLayer.DATABASE;
        }
        if((timePopularMatches != 0) && (timeNow <= timePopularMatches + TEN_MINUTES_IN_MILISECONDS)){
            return DataSourceLayer.MEMORY;
        }else {
            timePopularMatches = timeNow;
            return DataSourceLayer.API;
        }
    }

    public DataSourceLayer useDataLayerPriorityOdds(){
        long lastUpdateTime = preferenceWrapper.getLong("priority_odds:last_update_v2");

        // A missing or non-positive value is treated as two days old, so the first call returns
        // API.
        if (lastUpdateTime <= 0) {
            lastUpdateTime = System.currentTimeMillis() - ONE_DAY * 2;
        }
        long timeNow = Calendar.getInstance().getTimeInMillis();
        long delay = timeNow - lastUpdateTime;

        // Strictly greater, so exactly one day since the update still gives PREFERENCE; criteria
        // and connectivity play no part.
        if (delay > ONE_DAY) {
            return DataSourceLayer.API;
        } else {
            return DataSourceLayer.PREFERENCE;
        }
    }

    /**
     * Same ten-minute rule as popular matches, with this method's own timer.
     */
    public DataSourceLayer useDateLayerGermaniaSpecialOffer(){
        long timeNow = new Date().getTime();

        if(criteria.isForceRefresh()){
            return DataSourceLayer.API;
        }
        if(!networkHelper.isConnected()){
            return DataSourceLayer.DATABASE;
        }
        if((timeGermaniaSpecialOffer != 0) && (timeNow <= timeGermaniaSpecialOffer + TEN_MINUTES_IN_MILISECONDS)){
            return DataSourceLayer.MEMORY;
        } else {
            timeGermaniaSpecialOffer = timeNow;
            return DataSourceLayer.API;
        }
    }

    /**
     * Special events follow the same rule with their own timer.
     */
    public DataSourceLayer useDateLayerSpecialEvents(){
        long timeNow = new Date().getTime();

        if(criteria.isForceRefresh()){
            return DataSourceLayer.API;
        }
        if(!networkHelper.isConnected()){
            return DataSourceLayer.DATABASE;
        }
        if((timeSpecialEvents != 0) && (timeNow <= timeSpecialEvents + TEN_MINUTES_IN_MILISECONDS)){
            return DataSourceLayer.MEMORY;
        } else {
            timeSpecialEvents = timeNow;
            return DataSourceLayer.API;
        }
    }
}
