/*
 * Orders sport header items by the same sport priority rule as the live-match comparator,
 * ascending. It has no tie-breakers and no exception handling, so a failure in reading settings
 * propagates to the sort.
 */
package com.cydedor.livebet.offer.models;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.livebet.offer.adapter.items.LiveBetSportHeaderItem;
import com.cydedor.support.LongComparison;

import java.util.Comparator;

public class SportComparator implements Comparator<LiveBetSportHeaderItem> {

    private final ApplicationSettingsLoader applicationSettingsFeature;

    public SportComparator(ApplicationSettingsLoader applicationSettingsFeature){
        this.applicationSettingsFeature = applicationSettingsFeature;
    }


    @Override
    public int compare(LiveBetSportHeaderItem item1, LiveBetSportHeaderItem item2) {
        // The fallback uses long arithmetic, so id times 1000 cannot overflow int. Example: sport
        // 3 without a configured value gets 3000.
        long one = applicationSettingsFeature.getSettings().getLiveBetSportPriorities().containsKey(String.valueOf(item1.getSportId())) ?
                applicationSettingsFeature.getSettings().getLiveBetSportPriorities().get(String.valueOf(item1.getSportId())) :
                item1.getSportId() * 1000L;
        long two = applicationSettingsFeature.getSettings().getLiveBetSportPriorities().containsKey(String.valueOf(item2.getSportId())) ?
                applicationSettingsFeature.getSettings().getLiveBetSportPriorities().get(String.valueOf(item2.getSportId())) :
                item2.getSportId() * 1000L;
        return LongComparison.compare(one, two);
    }
}
