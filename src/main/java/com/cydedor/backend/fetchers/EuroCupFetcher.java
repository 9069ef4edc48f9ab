/*
 * Downloads the special games offer, groups its specials by type into antepostOffer, and hands
 * that map to AntepostActivity for display. The grouping happens in doInBackground and the handoff
 * in onPostExecute, both on the same instance field.
 */
package com.cydedor.backend.fetchers;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.sport.euro2016.Special;
import com.cydedor.backend.domain.sport.euro2016.SpecialGames;
import com.cydedor.euro2016.AntepostActivity;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class EuroCupFetcher extends Fetcher<SpecialGames> {

    /**
     * Maps each type to its specials, in response order. It is per instance, so each execution
     * starts from an empty map.
     */
    private HashMap<String, ArrayList<Special>> antepostOffer = new HashMap<>();

    public EuroCupFetcher(AntepostActivity activity) {
        super(activity);
    }

    @Override
    protected SpecialGames doInBackground(Void... voids) {
        SpecialGames holder = null;
        try {
            Call<SpecialGames> call = MozzartApplication.getAPIService().getEuroCup2016Offer(activity.getResources().getInteger(2131361806));
            holder = call.execute().body();
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }

        // On failure the map stays empty. onPostExecute still passes that empty map to the
        // activity.
        if (holder == null) {
            return null;
        }

        // Types X, Y, X on specials s1, s2, s3 produce X mapped to [s1, s3] and Y mapped to [s2].
        for (Special s : holder.getSpecials()) {
            if (!antepostOffer.containsKey(s.getType())) {
                ArrayList<Special> list = new ArrayList<>();
                list.add(s);
                antepostOffer.put(s.getType(), list);
            } else {
                antepostOffer.get(s.getType()).add(s);
            }
        }


        return holder;
    }

    @Override
    protected void onPostExecute(SpecialGames specialGames) {

        // The constructor accepts only AntepostActivity, so this cast matches what was passed in.
        AntepostActivity antepostActivity = (AntepostActivity) activity;
        antepostActivity.setAntepostDataAndRefresh(antepostOffer);
    }
}
