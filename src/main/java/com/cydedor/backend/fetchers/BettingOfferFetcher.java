/*
 * Downloads the sport betting offer for one day, or for a date range, on a background thread, and
 * files it into the shared injected BettingOffer. Only matches with status 1 and at least one game
 * are kept, grouped first by sport and then by competition name, and stored under a dd/MM/yyyy
 * key. A static counter shared by all instances and guarded by synch makes runs return early once
 * two have completed since the last resetFinished. The first completion starts SpecialMatchFetcher
 * and TSPFetcher. onPostExecute refreshes MainActivity or SearchActivity and posts
 * EndRefreshEvent.
 */
package com.cydedor.backend.fetchers;

import android.app.Activity;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.backend.domain.sport.Match;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.sport.Competition;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.search.SearchActivity;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.Sport;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class BettingOfferFetcher extends Fetcher<Match[]> {

    private static final Object synch = new Object();
    /**
     * Completed runs across every instance since the last resetFinished. It is read at the start
     * of doInBackground and incremented under synch.
     */
    private static int finished;

    private Date date;
    /**
     * Null means single-day mode. This choice selects both the REST call and the key used in the
     * seven-day offer map.
     */
    private Date endDate;
    /**
     * Formats dates as zero-padded day, month and four-digit year. It serves both as the REST
     * parameter format and as the BettingOffer map key.
     */
    private SimpleDateFormat restDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    @Inject
    BettingOffer bettingOffer;

    public BettingOfferFetcher(Date forDate, Activity act) {
        super(act);
        date = forDate;
        initInjector();
    }

    public BettingOfferFetcher(Date startDate, Date endDate, Activity act) {
        super(act);
        this.date = startDate;
        this.endDate = endDate;
        initInjector();
    }

    /**
     * Fills bettingOffer through the application component. Both constructors call this, so the
     * field is set before doInBackground writes to it.
     */
    protected void initInjector() {
        MozzartApplication application = (MozzartApplication) activity.getApplication();
        application.getApplicationComponent().inject(this);
    }

    @Override
    protected Match[] doInBackground(Void... objects) {

        // After two completions, further runs skip the network and return null, but onPostExecute
        // still runs and posts its refresh.
        if (finished >= 2) {
            return null;
        }

        Match[] holder = null;
        Call<Match[]> call;
        // An IOException is logged and swallowed, which leaves holder null.
        try {
            if (endDate == null) {
                call = ((MozzartApplication) activity.getApplication()).getRestService().getSportOfferForDay(
                            activity.getResources().getInteger(2131361806),
                            restDateFormat.format(date));
                holder = call.execute().body();
            } else {
                call = ((MozzartApplication) activity.getApplication()).getRestService().getSportOfferForRange(
                            activity.getResources().getInteger(2131361806),
                            restDateFormat.format(date),
                            restDateFormat.format(endDate));

                holder = call.execute().body();
            }

        } catch (IOException e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
        if (holder == null && activity != null) {
            return null;
        }

        // Matches that have a competition priority come first, in ascending priority, and matches
        // without one follow, ordered by competition name. For example, priorities 2, none "B", 1,
        // none "A" sort to 1, 2, "A", "B". Competitions are created in the order their first match
        // appears, so this sort also fixes the order of each sport's competition list.
        Arrays.sort(holder, new Comparator<Match>() {
            @Override
            public int compare(Match lhs, Match rhs) {

                if (lhs.getCompetitionPriority() == null && rhs.getCompetitionPriority() != null) {
                    return 1;
                } else if (lhs.getCompetitionPriority() != null && rhs.getCompetitionPriority() == null) {
                    return -1;

                } else if (lhs.getCompetitionPriority() == null && rhs.getCompetitionPriority() == null) {
                    return lhs.getCompetition().compareTo(rhs.getCompetition());
                } else {
                    return lhs.getCompetitionPriority().compareTo(rhs.getCompetitionPriority());
                }

            }
        });
        HashMap<Sport, ArrayList<com.cydedor.sport.Competition>> competitionsBySport = new HashMap<Sport, ArrayList<com.cydedor.sport.Competition>>();

        for (Match h : holder) {
            // Only status 1 is kept.
            if (h.getStatus() != 1)
                continue;

            if (h.getGamesCount() == null || h.getGamesCount() <= 0) //filter out matches without games
                continue;

            Sport sport = Sport.getById(h.getSportId());
            ArrayList<com.cydedor.sport.Competition> competitions = competitionsBySport.get(sport);
            if (competitions == null) {
                competitions = new ArrayList<com.cydedor.sport.Competition>();
            }
            // Re-putting the list on every match is what registers a newly created list. For an
            // existing sport, it reinserts the same list.
            competitionsBySport.put(sport, competitions);

            boolean competitionFound = false;
            // This is a linear search by competition name. A match whose id is already in the
            // competition is not added twice.
            for (com.cydedor.sport.Competition comp : competitions) {
                if (comp.getName().equals(h.getCompetition())) {
                    if (!comp.containsMatch(h.getId())) {
                        comp.addMatch(h);
                    }
                    competitionFound = true;
                    break;
                }
            }

            if (!competitionFound) {
                // A new competition takes its name and priority from the first qualifying match,
                // which the earlier sort decides.
                com.cydedor.sport.Competition comp = new com.cydedor.sport.Competition(h.getCompetition(), h.getCompetitionPriority());
                comp.setSportId(h.getSportId().intValue());
                comp.addMatch(h);
                competitions.add(comp);
            }
        }

        // A range result is stored under the end date, so it replaces any earlier entry that has
        // the same key.
        if (endDate == null)
            bettingOffer.getSevenDayOffer().put(restDateFormat.format(date), competitionsBySport);
        else
            bettingOffer.getSevenDayOffer().put(restDateFormat.format(endDate), competitionsBySport);

        // The check and the increment share the lock with resetFinished, so only the first run to
        // finish after a reset launches the follow-up fetchers. Those fetchers are started through
        // runOnUiThread.
        synchronized (synch) {
            finished++;
            if (finished == 1) {
                if (activity == null) {
                    return null;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        new SpecialMatchFetcher(activity).execute();
                        new TSPFetcher(activity).execute();
                    }
                });
            }
        }
        return holder;
    }

    /**
     * The refresh target depends on the activity type. EndRefreshEvent is posted in every case,
     * including a null result.
     */
    @Override
    protected void onPostExecute(Match[] matches) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).refreshBettingOfferViews();
                }
                else
                    if (activity instanceof SearchActivity) {
                    ((SearchActivity) activity).onCompleteFetchWholeOffer();
                }

                EventBus.getDefault().post(new EndRefreshEvent());
            }
        });
    }

    /**
     * Must be called before a new round of fetches, or doInBackground keeps returning null once
     * the count reaches two.
     */
    public static void resetFinished() {
        synchronized (synch) {
            finished = 0;
        }
    }

    /**
     * Returns the current completion count.
     */
    public static int getFinished() {
        return finished;
    }
}
