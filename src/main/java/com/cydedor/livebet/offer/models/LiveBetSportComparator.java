/*
 * Orders live matches for display. It sorts first by sport priority, where configured sports use
 * the value from the settings map keyed by the sport id as text and every other sport uses its id
 * times 1000. Ties are broken by favourite matches first, then by ascending competition rank, then
 * by earliest start time.
 */
package com.cydedor.livebet.offer.models;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.models.livebet.LiveBetMatch;

import java.util.Comparator;

public class LiveBetSportComparator implements Comparator<LiveBetMatch> {

    private final ApplicationSettingsLoader applicationSettingsFeature;

    public LiveBetSportComparator(ApplicationSettingsLoader applicationSettingsFeature) {
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    @Override
    public int compare(LiveBetMatch sportOne, LiveBetMatch sportTwo) {

        int comparison = 0;
        int sportOnePriority;
        int sportTwoPriority;
        try {
            // Example: a sport with id 5 and no configured priority gets 5000, so it sorts after
            // any configured sport whose value is below 5000.
            sportOnePriority = applicationSettingsFeature.getSettings().getLiveBetSportPriorities().containsKey(String.valueOf(sportOne.getSportId())) ?
                    applicationSettingsFeature.getSettings().getLiveBetSportPriorities().get(String.valueOf(sportOne.getSportId())) :
                    sportOne.getSportId() * 1000;
            sportTwoPriority = applicationSettingsFeature.getSettings().getLiveBetSportPriorities().containsKey(String.valueOf(sportTwo.getSportId())) ?
                    applicationSettingsFeature.getSettings().getLiveBetSportPriorities().get(String.valueOf(sportTwo.getSportId())) :
                    sportTwo.getSportId() * 1000;
            comparison = compareInt(sportOnePriority, sportTwoPriority);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (comparison == 0) {
            // The arguments are swapped so that a favourite, true, sorts before a non-favourite.
            comparison = compareBool(sportTwo.isFavourite(), sportOne.isFavourite());
        }

        if (comparison == 0) {
            comparison = compareInt(sportOne.getCompetitionRank(), sportTwo.getCompetitionRank());
        }

        if (comparison == 0) {
            // Reached only on a full tie, and requires both start times to be non-null.
            comparison = compareLong(sportOne.getStartTime().getTimeInMillis(), sportTwo.getStartTime().getTimeInMillis());
        }
        return comparison;
    }

    private int compareBool(boolean first, boolean second) {
        // Orders false before true.
        return first == second ? 0 : first ? 1 : -1;
    }

    private int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private int compareInt(int first, int second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Ids listed in the table are translated to other ids, and ids not listed are returned
     * unchanged.
     */
    private int mapLiveSportIntoBettingSport(int liveBetSport) {
        switch (liveBetSport) {

            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 8;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 7;
            case 12:
                return 10;
            case 13:
                return 57;
            case 11:
                return 19;
            case 20:
                return 48;
            case 23:
                return 6;
            case 19:
                return 70;
            case 9:
                return 16;
            case 16:
                return 58;
            case 22:
                return 65;
            case 117 :
                return 68;

            case 29:
                return 69;
            case 31:
                return 50;
            case 34:
                return 47;
            case 60:
                return 67;
            case 26:
                return 9;
            case 28:
                return 59;


            default:
                return liveBetSport;
        }
    }
}
