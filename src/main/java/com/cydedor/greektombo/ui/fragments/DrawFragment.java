/*
 * Plays the live draw stream for one of the four Greek Tombo games, G2 to G5, in a WebView, with
 * four TextView choosers to switch between them. Views are bound with ButterKnife and the fields
 * are injected through the application's component. The presenter supplies the URL for each game,
 * and changeLocale rewrites its language segment. A stream loads only while the fragment is both
 * resumed and visible to the user. It is stopped and hidden on pause or when the fragment becomes
 * invisible, and currentSelectedStream makes a resume reload the last chosen game.
 */
package com.cydedor.greektombo.ui.fragments;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.greektombo.R;
import com.cydedor.greektombo.internal.GreekTomboComponentInjector;
import com.cydedor.greektombo.ui.presenters.DrawPresenter;

public class DrawFragment extends Fragment {

    /**
     * Starts as "G2" to match the chooser that setupDrawChooser highlights first.
     */
    private String currentSelectedStream = "G2";

    @BindView(R.id.g2_draw_chooser)
    TextView g2DrawChooser;
    @BindView(R.id.g3_draw_chooser)
    TextView g3DrawChooser;
    @BindView(R.id.g4_draw_chooser)
    TextView g4DrawChooser;
    @BindView(R.id.g5_draw_chooser)
    TextView g5DrawChooser;

    @BindView(R.id.stream)
    WebView streamView;

    DrawPresenter presenter;
    LocaleSettings localeSettings;
    ApplicationSettingsFeature applicationSettingsFeature;
    /**
     * The highlighted chooser; changeDrawStream resets its look before switching to another.
     */
    private TextView currentSelectedChooser;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.
                inflate(R.layout.fragment_draw, container, false);
        // Binding must come before setupDrawChooser and the WebView settings, because both use the
        // bound fields.
        ButterKnife.bind(this, rootView);

        Activity activity = getActivity();
        if (activity != null) {
            ((GreekTomboComponentInjector) activity.getApplicationContext()).getGreekTomboComponent().inject(this);
        }

        setupDrawChooser();

        // File access is turned off, while JavaScript, DOM storage and database storage are turned
        // on for the stream page.
        streamView.getSettings().setAllowFileAccess(false);
        streamView.getSettings().setJavaScriptEnabled(true);
        streamView.getSettings().setDomStorageEnabled(true);
        streamView.getSettings().setAllowContentAccess(true);
        streamView.getSettings().setDatabaseEnabled(true);

        streamView.setWebChromeClient(new WebChromeClient());
        streamView.setWebViewClient(new WebViewClient());

        // Remote WebView debugging follows the debuggable flag of the app, so it is on only in
        // debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (inflater.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming hidden stops the stream. Becoming visible while already resumed calls onResume
        // by hand, because the lifecycle does not call it again for a visibility change.
        if (!isVisibleToUser) {
            stopStream();
        }
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView is resumed even when the fragment is hidden; only loading depends on the
        // visibility hint.
        streamView.onResume();

        if (!getUserVisibleHint()) {
            return;
        }

        // stopStream set the view to GONE, so visibility must be restored before loading.
        streamView.setVisibility(View.VISIBLE);
        loadStream(currentSelectedStream);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Loading is stopped before the WebView itself is paused.
        stopStream();
        streamView.onPause();
    }

    private void setupDrawChooser() {

        g2DrawChooser.setBackgroundResource(R.drawable.ic_draw_chooser_background_active);
        g3DrawChooser.setBackgroundResource(R.drawable.ic_draw_chooser_background);
        g4DrawChooser.setBackgroundResource(R.drawable.ic_draw_chooser_background);
        g5DrawChooser.setBackgroundResource(R.drawable.ic_draw_chooser_background);
        currentSelectedChooser = g2DrawChooser;

        g2DrawChooser.setOnClickListener(view -> changeDrawStream(g2DrawChooser, "G2"));
        g3DrawChooser.setOnClickListener(view -> changeDrawStream(g3DrawChooser, "G3"));
        g4DrawChooser.setOnClickListener(view -> changeDrawStream(g4DrawChooser, "G4"));
        g5DrawChooser.setOnClickListener(view -> changeDrawStream(g5DrawChooser, "G5"));
    }

    private void changeDrawStream(TextView newSelectedChooser, String drawName) {
        // The old chooser loses its highlight before the new one gets it; clicking the chooser
        // that is already selected reloads the same stream.
        currentSelectedChooser.setBackgroundResource(R.drawable.ic_draw_chooser_background);
        currentSelectedChooser.setTextColor(getResources().getColor(R.color.main_color_light_30));

        newSelectedChooser.setBackgroundResource(R.drawable.ic_draw_chooser_background_active);
        newSelectedChooser.setTextColor(getResources().getColor(R.color.mozzart_orange));

        currentSelectedChooser = newSelectedChooser;
        currentSelectedStream = drawName;

        loadStream(drawName);
    }

    private void loadStream(String streamId) {
        String streamURL;
        // An id outside G2 to G5 loads nothing, but the timers are still resumed.
        switch (streamId) {
            case "G2":
                streamURL = presenter.getG2Stream();
                streamView.loadUrl(changeLocale(streamURL));
                break;
            case "G3":
                streamURL = presenter.getG3Stream();
                streamView.loadUrl(changeLocale(streamURL));
                break;
            case "G4":
                streamURL = presenter.getG4Stream();
                streamView.loadUrl(changeLocale(streamURL));
                break;
            case "G5":
                streamURL = presenter.getG5Stream();
                streamView.loadUrl(changeLocale(streamURL));
                break;
        }

        // resumeTimers applies to every WebView in the app and restarts the JavaScript timers
        // after a pause.
        streamView.resumeTimers();
    }


    // Replaces the app language path segment of the stream URL with the locale's language
    private String changeLocale(String url) {
        // With a settings language of "de" and a locale of "fr", a path like "a/de/b" becomes
        // "a/fr/b"; a null URL gives "" in the non-"en" case.
        if ("en".equals(applicationSettingsFeature.getSettings().getLanguage())) {
            return url;
        }
        return url == null ? "" : url.replace("/" + applicationSettingsFeature.getSettings().getLanguage() + "/", "/" + localeSettings.getSettingsLocale().getLanguage() + "/");
    }


    public void stopStream() {
        // The null check covers calls that come before the views are bound, such as
        // setUserVisibleHint.
        if (streamView != null) {
            streamView.stopLoading();
            streamView.setVisibility(View.GONE);
        }
    }
}
