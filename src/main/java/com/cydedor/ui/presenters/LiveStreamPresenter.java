/*
 * Authenticates the user for a stream, then loads the stream page into the given WebView. If the
 * request fails, the attached view is closed. onResume must attach a view first, because the
 * success path reads the view's context without a null check, while the error path checks.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.webkit.WebView;

import com.cydedor.R;
import com.cydedor.ui.features.LiveBetContentFeature;

public class LiveStreamPresenter {
    public interface View{
        Context getContext();

        void finish();
    }
    private final LiveBetContentFeature feature;
    private View parentView;

    public LiveStreamPresenter(LiveBetContentFeature feature) {

        this.feature = feature;
    }

    public void onResume(View view) {

        this.parentView = view;
    }

    public void loadStream(WebView webView, String streamId) {

        feature.authenticateUserForStream(streamId)
                .subscribe(s -> {
                    // Any other reply loads nothing and leaves the view open.
                    if(s.equals("OK")){
                        String url = parentView.getContext().getString(R.string.live_stream_url, feature.getUserId(), streamId);
                        webView.loadUrl(url);
                    }
                }, e->{
                    e.printStackTrace();
                    if(parentView!=null){
                        parentView.finish();
                    }
                });

    }
}
