/*
 * Runs the virtual league screen: a web view loading a bundled page sits in an app bar, with an
 * offer list below it and a button that previews the current ticket. It fetches a shared
 * VFLController in its constructor, and each of onCreate, onNewIntent and onResume registers this
 * activity and screen index 2 with it. The controller calls back through the VFLController.View
 * methods to fill the list, set the season, update the ticket button and show progress or
 * messages. The web page reports its content height, and only then does the activity resize the
 * app bar and start the timeline.
 */
package com.cydedor.vfl;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cydedor.BaseActivity;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.sport.LoginDialog;
import com.cydedor.sport.UserDialog;
import com.cydedor.sport.optionsmanu.OptionsMenuAdapter;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.vfl.virtualgame.OfferAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VFLScrollingActivity extends BaseActivity implements VFLController.View {

    /**
     * A single shared instance, so it keeps pointing at whichever activity last registered itself.
     */
    VFLController controller;

    @Inject
    UserSessionProvider userSessionProvider;

    private ProgressDialog progressBarDialog;
    private WebView webView;
    private AppBarLayout appBarLayout;

    private RecyclerView testList;

    private Button ticketPreviewButton;
    /**
     * Delay in milliseconds before the drawer is toggled after the menu button is tapped.
     */
    private final static long DRAWER_DELAY = 100;

    WebClientHelper webClientHelper;

    public VFLScrollingActivity() {
        controller = VFLController.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling_vfl);
        ButterKnife.bind(this);

        // Injection must come before the controller is given userSessionProvider below, or it
        // would get null.
        getApplicationComponent().inject(this);

        progressBarDialog = new ProgressDialog(this);
        progressBarDialog.setIcon(R.drawable.splash_logo);
        progressBarDialog.setMessage(getString(R.string.offer_fetching));
        progressBarDialog.setCancelable(false);

        initMenu();

        webView = (WebView) findViewById(R.id.webview);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        testList = (RecyclerView)findViewById(R.id.test_list);
        ticketPreviewButton = (Button) findViewById(R.id.ticket_preview_button);
        ticketPreviewButton.setOnClickListener(view -> {
            if (userSessionProvider.isSessionAlive()) {
                VFLTicketPreviewActivity.launchTicketPreview(this);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.must_be_logged_in), Toast.LENGTH_LONG).show();
            }
        });

        updateUserRepresentation();

        webClientHelper = new WebClientHelper(webView, "file:///android_asset/virtual.html");
        controller.setUserSession(userSessionProvider);
        controller.setActivity(this);
        // The same screen index is set again in onNewIntent and onResume.
        controller.setActiveScreen(2);
        controller.init(this);
        controller.setApiService(((MozzartApplication) getApplication()).getRestService());
        webClientHelper.setListener(new WebClientHelper.WebClientInterface() {
            @Override
            public void onContentHeightLoaded(int newHeight) {
                // shrink the app bar so it fits the loaded web content
                int marginTop = appBarLayout.getHeight() - newHeight;
                // Resizes the bar by the gap between its measured height and the content height;
                // e.g. params height 600, measured 600, content 400 gives marginTop 200 and a new
                // height of 400, while taller content gives a negative marginTop and grows the
                // bar.
                appBarLayout.getLayoutParams().height = appBarLayout.getLayoutParams().height - marginTop;
                appBarLayout.requestLayout();
                // The timeline starts only once the page has reported its height.
                controller.startVFLTimeline();
            }

            @Override
            public void onContentTopBarLoaded(int newHeight) {

            }

            @Override
            public void onSeasonInfo(long seasonId) {

            }

            @Override
            public void onRoundInfo(int roundId) {

            }

            @Override
            public void reloadTimelineInfo() {
                controller.startVFLTimeline();
            }
        });
        // Called after setListener so that the first height callback has a receiver.
        webClientHelper.init();

        RecyclerView.LayoutManager testListLayoutManager = new LinearLayoutManager(this);

        testList.setLayoutManager(testListLayoutManager);
        // Starts empty; loadedOfferEvents appends to this adapter later, and the other callbacks
        // cast it back to OfferAdapter.
        testList.setAdapter(new OfferAdapter(new ArrayList<OfferListItem>()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Registers again because the shared controller may still point at another activity
        // instance.
        controller.setActivity(this);
        controller.setActiveScreen(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.setActivity(this);
        controller.setActiveScreen(2);
        webClientHelper.resume();
        // Asks the controller to push the current bet state to this view after returning.
        controller.notifyViewWithBet();
    }

    @Override
    public void refresh(boolean isBackgroundCall) {

    }

    @Override
    public void refreshUserState() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with webClientHelper.resume() in onResume.
        webClientHelper.stop();
    }

    private void initMenu() {
        // The shared option items are filled only on first use and reused after that.
        if(Constants.optionsItems == null)
            Constants.fillOptionItems(this);

        ImageButton menu_button = (ImageButton) findViewById(R.id.menu);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        findViewById(R.id.screen_container).setVisibility(View.INVISIBLE);
        findViewById(R.id.menu_tab_sport).setVisibility(View.INVISIBLE);
        login = findViewById(R.id.user_info_sport);

        // ACTION_DOWN selects the view and opens the login dialog with no live session, or the
        // user dialog with one; any other action deselects it. Returning true consumes every touch
        // event. The lambda parameter hides the login field.
        login.setOnTouchListener(( login, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    login.setSelected(true);
                    if (!userSessionProvider.isSessionAlive()) {
                        LoginDialog dialog = new LoginDialog(this, login);
                        dialog.show();
                    } else {
                        UserDialog dialog = new UserDialog(this);
                        dialog.show();
                    }
                } else {
                    login.setSelected(false);
                }
                return true;});

        // Each tap posts drawerOpener on a new Handler after DRAWER_DELAY.
        menu_button.setOnClickListener((v) -> new Handler().postDelayed(drawerOpener, DRAWER_DELAY));
        // Any failure while building the options menu is logged and swallowed, so the screen still
        // opens without that menu.
        try {
            OptionsMenuAdapter adapter = new OptionsMenuAdapter(this, Constants.optionsItems);
            ExpandableListView otherOptions = (ExpandableListView) findViewById(R.id.otherOptions);
            otherOptions.setAdapter(adapter);
            otherOptions.setOnChildClickListener(adapter);
            otherOptions.setOnGroupClickListener(adapter);
            otherOptions.setGroupIndicator(null);
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        controller.onDestroy();
    }

    @Override
    public void loadedOfferEvents(List<OfferListItem> events) {
        ((OfferAdapter)testList.getAdapter()).addOfferEvents(events);
    }

    @Override
    public void setSeasonId(long seasonId) {
        ((OfferAdapter)testList.getAdapter()).setSeasonId(seasonId);
    }

    @Override
    public void updateTicketPreview(final int count, final double quota) {
        // Refreshes every row whenever the ticket changes, even when the count is zero.
        testList.getAdapter().notifyDataSetChanged();
        if (count > 0) {
            ticketPreviewButton.setVisibility(View.VISIBLE);
            // E.g. count 3 and quota 4.5 give the pairs label followed by "3", a newline, then the
            // quota label followed by "4.50"; String.format uses the default locale, so the
            // decimal separator may be a comma.
            ticketPreviewButton.setText(getString(R.string.pairs) + count + "\n" + getString(R.string.quota) + String.format("%.2f", quota));
        } else {
            ticketPreviewButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        // Guards against showing the same dialog twice.
        if(!progressBarDialog.isShowing()) {
            progressBarDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        // Skips dismissal once the activity is finishing.
        if(progressBarDialog != null && !this.isFinishing()) {
            progressBarDialog.dismiss();
        }
    }

    @Override
    public void showMessage(int message) {
        if (!this.isFinishing()) {
            // message is a string resource id, not literal text.
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Toggles the left drawer, so the menu button both opens and closes it.
     */
    private Runnable drawerOpener = () -> {
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    };
}
