/*
 * Screen that shows a web view, loaded from a bundled HTML asset, above a list of offer rows, and
 * wires both to the VFLController. onCreate sets up the views, injects the session provider,
 * builds the side menu and registers this activity with the controller as screen 1. The
 * controller's timeline starts only after the web page reports its content height. The controller
 * then calls back through the View methods: loadedOfferEvents replaces the list adapter with one
 * that binds names, start time and two odds, and updateTicketPreview refreshes the list and the
 * ticket button.
 */
package com.cydedor.vto;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.cydedor.backend.domain.vfl.Event;
import com.cydedor.backend.domain.vfl.EventStatus;
import com.cydedor.backend.domain.vfl.Participant;
import com.cydedor.sport.LoginDialog;
import com.cydedor.sport.UserDialog;
import com.cydedor.sport.optionsmanu.OptionsMenuAdapter;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.vfl.OfferListItem;
import com.cydedor.vfl.VFLController;
import com.cydedor.vfl.VFLTicketPreviewActivity;
import com.cydedor.vfl.WebClientHelper;
import com.cydedor.vfl.virtualgame.OfferAdapter;
import com.cydedor.vfl.virtualgame.OfferHolderItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VTOActivity extends BaseActivity implements VFLController.View {

    private WebView webView;
    WebClientHelper webClientHelper;

    /**
     * Assigned from getInstance when the activity object is constructed, so it is already set
     * before onCreate runs.
     */
    VFLController controller = VFLController.getInstance();

    private AppBarLayout appBarLayout;
    private RecyclerView testList;
    private Button ticketPreviewButton;
    /**
     * Stays null until the inject call in onCreate. Every use of it must happen after that call.
     */
    @Inject
    UserSessionProvider userSessionProvider;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The layout must be set before ButterKnife.bind and the findViewById calls below; without
        // it they find no views.
        setContentView(R.layout.virtual_sports_activity);

        ButterKnife.bind(this);
        getApplicationComponent().inject(this);

        // initMenu assigns mDrawerLayout and login, fields inherited from BaseActivity.
        // drawerOpener relies on mDrawerLayout being set by this call.
        initMenu();

        webView = findViewById(R.id.webview);
        appBarLayout = findViewById(R.id.app_bar);
        testList = findViewById(R.id.offer_tests_list);
        ticketPreviewButton = findViewById(R.id.ticket_view_item);

        // The ticket preview opens only while the session is alive. Otherwise a toast asks the
        // user to log in.
        ticketPreviewButton.setOnClickListener(v -> {

            if(userSessionProvider.isSessionAlive()){

                VFLTicketPreviewActivity.launchTicketPreview(this);

            }else{

                Toast.makeText(getApplicationContext(), getString(R.string.must_be_logged_in), Toast.LENGTH_LONG).show();
            }

        });

        updateUserRepresentation();
        updateUserRepresentation();
        webClientHelper = new WebClientHelper(webView, "file:///android_asset/virtualtenis.html");
        controller.setUserSession(userSessionProvider);
        // Below API 21 the user only sees a toast. Setup continues anyway.
        if (Build.VERSION.SDK_INT < 21) {
            Toast.makeText(this, R.string.not_supported_version, Toast.LENGTH_LONG).show();
        }
        // The same setActivity and setActiveScreen(1) pair is repeated in onNewIntent and
        // onResume, so the controller always points back at this instance when it returns to the
        // front.
        controller.init(this);
        controller.setActivity(this);
        controller.setActiveScreen(1);

        controller.setApiService(((MozzartApplication) getApplication()).getRestService());

        webClientHelper.setListener(new WebClientHelper.WebClientInterface() {
            @Override
            public void onContentHeightLoaded(int height) {
                // The app bar shrinks by the difference between its current height and the page's
                // content height. For example, with getHeight 600, a params height of 600 and a
                // reported height of 450, heightToRemove is 150 and the new params height is 450.
                int heightToremove = appBarLayout.getHeight() - height;
                appBarLayout.getLayoutParams().height = appBarLayout.getLayoutParams().height - heightToremove;

                // Changing the layout params alone does not trigger a new layout pass, so
                // requestLayout is needed to apply the new height.
                appBarLayout.requestLayout();

                // The timeline starts here, once the page has sized itself, and again on
                // reloadTimelineInfo.
                controller.startVTOTimeline();
            }

            @Override
            public void onContentTopBarLoaded(int height) {

            }

            @Override
            public void onSeasonInfo(long seasonId) {
            }

            @Override
            public void onRoundInfo(int roundId) {

            }


            @Override
            public void reloadTimelineInfo() {
                controller.startVTOTimeline();
            }
        });

        webClientHelper.init();

        // An empty adapter is set at once so that getAdapter() in updateTicketPreview never
        // returns null before the first offer load.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        testList.setLayoutManager(layoutManager);
        testList.setAdapter(new OfferAdapter(new ArrayList<>()));

    }

    /**
     * When an existing instance is brought back, it registers again with the controller. init is
     * not repeated.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        controller.setActivity(this);
        controller.setActiveScreen(1);
    }

    private void initMenu() {
        // The shared option items are filled only once, on the first screen that finds them null.
        if (Constants.optionsItems == null) Constants.fillOptionItems(this);

        ImageButton menu_button = (ImageButton) findViewById(R.id.menu_button);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_content);
        findViewById(R.id.exchange_view).setVisibility(View.INVISIBLE);
        findViewById(R.id.exchange_container).setVisibility(View.INVISIBLE);
        login =findViewById(R.id.login);
        // The lambda's login parameter is the touched view. On ACTION_DOWN it is marked selected
        // and opens the login dialog or the user dialog, depending on the session. Any other
        // action clears the selection. Returning true consumes every touch event.
        login.setOnTouchListener((login, event) -> {

            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                login.setSelected(true);
                if (!userSessionProvider.isSessionAlive()) {
                    com.cydedor.sport.LoginDialog dialog = new LoginDialog(this, login);
                    dialog.show();
                } else {
                    UserDialog dialog = new UserDialog(this);
                    dialog.show();
                }

            }else{
                login.setSelected(false);
            }

            return true;
        });


        menu_button.setOnClickListener(v -> {

            // Handler() binds to the looper of the click thread, the main thread, and runs
            // drawerOpener after DRAWER_DELAY milliseconds.
            Handler handler = new Handler();
            handler.postDelayed(drawerOpener, DRAWER_DELAY);
        });

        // If building the options menu fails, the exception is logged and swallowed. The screen
        // stays usable without that list.
        try {

            OptionsMenuAdapter adapter = new OptionsMenuAdapter(this, Constants.optionsItems);
            ExpandableListView otherOptions = (ExpandableListView) findViewById(R.id.options_lv);
            otherOptions.setAdapter(adapter);
            otherOptions.setOnChildClickListener(adapter);
            otherOptions.setOnGroupClickListener(adapter);
            otherOptions.setGroupIndicator(null);


        }catch (Exception e){
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }

    }

    private static final long DRAWER_DELAY = 100;

    /**
     * Toggles the left drawer. The lambda reads mDrawerLayout only when it runs, so initMenu must
     * have assigned it before the first menu click.
     */
    private Runnable drawerOpener = () -> {

        if(mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {

            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }else{

            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    };

    /**
     * This and the following empty overrides mean the screen ignores those controller callbacks.
     */
    @Override
    public void refresh(boolean shouldShowProgress) {

    }

    @Override
    public void refreshUserState() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        controller.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        controller.setActivity(this);
        controller.setActiveScreen(1);
        // The web helper is resumed here and stopped in onPause, so the page runs only while the
        // screen is in the foreground.
        webClientHelper.resume();
        controller.notifyViewWithBet();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webClientHelper.stop();
    }

    @Override
    public void setSeasonId(long seasonId) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadedOfferEvents(List<OfferListItem> offerItems) {

        // Each load installs a new adapter instead of updating the old one. The anonymous subclass
        // overrides three hooks: row layout, navigation binding and offer binding.
        testList.setAdapter(new OfferAdapter(offerItems) {

            @Override
            protected android.view.View getOfferLayout(ViewGroup viewGroup) {

                // attachToRoot is false because RecyclerView attaches the row itself.
                return LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.holder_list_virtual, viewGroup, false);
            }

            @Override
            protected void bindNavigationView(OfferHolderItem holder, OfferListItem offerItem, int position) {

                // When nav is null, next and prev keep whatever visibility and listener the holder
                // already had.
                if(offerItem.nav != null){

                    if(offerItem.nav.getNextRound() != null){

                        holder.next.setVisibility(View.VISIBLE);
                        holder.next.setOnClickListener(view -> {

                            // Only the tournament id and round id are set. The controller receives
                            // the other fields at their defaults.
                            Tournament next = new Tournament();
                            next.setTournament_id(offerItem.nav.getNextRound().getTournamentId());
                            next.setRound_id(offerItem.nav.getNextRound().getRound());

                            controller.loadOfferForTournament(next);
                        });

                    }else{
                        holder.next.setVisibility(View.INVISIBLE);
                    }

                    if(offerItem.nav.getPrevRound() != null){

                        holder.prev.setVisibility(View.VISIBLE);
                        holder.prev.setOnClickListener(view -> {

                            Tournament prev = new Tournament();
                            prev.setTournament_id(offerItem.nav.getPrevRound().getTournamentId());
                            prev.setRound_id(offerItem.nav.getPrevRound().getRound());

                            controller.loadOfferForTournament(prev);
                        });

                    }else{
                        holder.prev.setVisibility(View.INVISIBLE);
                    }
                }


            }

            @Override
            protected void bindOfferItem(OfferListItem offerItem, OfferHolderItem holder, int position) {
                Event e = offerItem.event;

                // The participants list must hold at least two entries. With fewer, get(1) throws
                // IndexOutOfBoundsException.
                List<Participant> participants = e.getParticipants();

                holder.text1.setText(participants.get(0).getName());
                holder.text2.setText(participants.get(1).getName());

                holder.time.setText(Constants.eHourMinute.format(e.getStartTime()));

                // Codes 71 and 72 pick which odds appear in odd1 and odd2. The same codes are used
                // below for the selection checks and the click toggles, so all three places must
                // change together.
                offerItem.printOdd(holder.odd1,  71);
                offerItem.printOdd(holder.odd2,  72);

                // Both flags are cleared first because the holder may still carry the selection of
                // a row it showed before.
                holder.odd1.setSelected(false);
                holder.odd2.setSelected(false);

                if(controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(71))) {
                    holder.odd1.setSelected(true);
                }
                if(controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(72))) {
                    holder.odd2.setSelected(true);
                }

                holder.odd1.setOnClickListener(odd1 -> {

                    // A bet can be toggled only while the event is NOT_STARTED. The view's
                    // selected flag is flipped right after the controller call.
                    if(offerItem.event.getStatus().equals(EventStatus.NOT_STARTED)) {

                        if (controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(71))) {
                            controller.deselectBet(offerItem.event, offerItem.getPrimaryOdd(71));
                            odd1.setSelected(false);
                        } else {
                            controller.selectBet(offerItem.event,
                                    offerItem.getPrimaryOdd(71));
                            odd1.setSelected(true);
                        }

                    }else{
                        Toast.makeText(getApplicationContext(),
                                VTOActivity.this.getResources().getString(R.string.cant_play_zero),
                                Toast.LENGTH_SHORT)
                                .show();
                    }

                });


                // Unlike odd1, a click after the event has started does nothing visible here.
                holder.odd2.setOnClickListener(odd2 -> {

                    if(offerItem.event.getStatus().equals(EventStatus.NOT_STARTED)) {
                        if (controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(72))) {
                            controller.deselectBet(offerItem.event, offerItem.getPrimaryOdd(72));
                            odd2.setSelected(false);
                        } else {
                            controller.selectBet(offerItem.event,
                                    offerItem.getPrimaryOdd(72));
                            odd2.setSelected(true);
                        }
                    }
                });

                holder.restOfOdds.setText("(" + (offerItem.event.getOdds().size()-2) + ")");

            }
        });
    }

    @Override
    public void updateTicketPreview(int totalNumberOfHits, double totalQuota) {

        // The whole list is rebound so every row re-reads its selected odds from the controller.
        testList.getAdapter().notifyDataSetChanged();

        if (totalNumberOfHits > 0) {

            ticketPreviewButton.setVisibility(android.view.View.VISIBLE);

            // The count and total quota are shown on two lines, with the quota rounded to two
            // decimals in the default locale. For example, 3 hits and 2.456 give the pairs label
            // followed by "3", then the quota label followed by "2.46". With zero hits the button
            // is GONE.
            ticketPreviewButton.setText(getString(R.string.pairs) + totalNumberOfHits +
                    "\n" + getString(R.string.quota) + String.format("%.2f", totalQuota));

        } else {
            ticketPreviewButton.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public Context getContext() {
        return this;
    }


}
