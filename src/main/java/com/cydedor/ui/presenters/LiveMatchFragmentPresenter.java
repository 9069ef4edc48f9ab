/*
 * Loads live match streams into a WebView and forwards ticket and favourite actions to their
 * features. The presenter remembers the last stream id it loaded. Both load methods return early
 * for a null id or the same id, so repeated calls do not reload the page. loadStream loads at
 * once. authenticateAndLoadStream first asks the feature to authenticate the user and loads only
 * on an "OK" reply.
 */
package com.cydedor.ui.presenters;

import android.webkit.WebView;

import com.cydedor.R;
import com.cydedor.models.tickets.LiveMatchRow;
import com.cydedor.ui.features.FavouriteFeature;
import com.cydedor.ui.features.LiveBetContentFeature;

public class LiveMatchFragmentPresenter {
    private final LiveBetContentFeature feature;

    private String streamId;
    private WebView streamView;
    private final FavouriteFeature favFeature;

    public LiveMatchFragmentPresenter(LiveBetContentFeature feature, FavouriteFeature favFeature) {
        this.feature = feature;
        this.favFeature = favFeature;
    }

    public void loadStream(WebView webView, String streamId) {
        if(streamId==null || streamId.equals(this.streamId)){
            return;
        }
        this.streamView = webView;
        this.streamId = streamId;

        WebView streamView = webView;
        // An id without "http" is formatted into the live_stream_url resource with the user id.
        // Otherwise the value itself is loaded as the address. The check is contains, not a prefix
        // test.
        if(!streamId.contains("http")){
            String url = webView.getContext().getString(R.string.live_stream_url, feature.getUserId(), streamId);
            streamView.loadUrl(url);
        } else {
            streamView.loadUrl(streamId);
        }




        // WebView.resumeTimers resumes JavaScript timers for every WebView in the process, not
        // only this one.
        streamView.resumeTimers();
    }

    /**
     * The stream id and view are stored only after an "OK" reply. A failed or rejected request
     * therefore leaves the previous stream current, and a later call with the same id tries again.
     */
    public void authenticateAndLoadStream(WebView webView, String streamId) {
        if(streamId==null || streamId.equals(this.streamId)){
            return;
        }
        feature.authenticateUserForStream(streamId)
                .subscribe(s -> {
                    // Any reply other than "OK" loads nothing and reports nothing.
                    if(s.equals("OK")){
                        this.streamView = webView;
                        this.streamId = streamId;

                        WebView streamView = webView;
                        String url = webView.getContext().getString(R.string.live_stream_url, feature.getUserId(), streamId);
                        streamView.loadUrl(url);
                        streamView.resumeTimers();
                    }
        },e->{
            e.printStackTrace();
        });
    }

    public String getCurrentStream() {
        return streamId;
    }

    public void subGameSelected(LiveMatchRow matchRow) {
        feature.updateDraftTicket(matchRow);
    }

    public void removeFromFavourites(long itemId) {

        favFeature.removeFromLiveFavourites(itemId);
    }

    public void addToFavourites(long itemId) {
        favFeature.addToLiveFavourites(itemId);
    }

    public void refreshActionBarIconVisibility() {
    }
}
