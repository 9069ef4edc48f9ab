/*
 * Shows the virtual offer screen for one of two sports, chosen by the "virtual_sport" intent
 * extra: 1 is the default, 2 the other sport. onCreate binds the views, injects the presenter and
 * helpers, and hands the presenter to the base setup. It then starts a web stream whose season
 * callback asks the presenter for the offer. The presenter answers through displayOffer,
 * displayError or displayOfferNotAvailable. A horizontal rounds list sends the picked round back
 * through roundSelected, and the lifecycle methods forward resume, pause and destroy to the
 * presenter, the jackpot interface and the web helper.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.Dump;
import com.cydedor.ui.adapters.VFLRoundsAdapter;
import com.cydedor.ui.adapters.VirtualOfferAdapter;
import com.cydedor.ui.adapters.models.VirtualFootballNoOfferItem;
import com.cydedor.ui.adapters.models.VirtualMatchItem;
import com.cydedor.ui.presenters.VirtualOfferPresenter;
import com.cydedor.ui.utils.VirtualWebClientHelper;
import com.cydedor.ui.views.SpaceItemDecorator;

import java.util.ArrayList;

public class VirtualOfferActivity extends VirtualBaseActivity implements VirtualOfferPresenter.View, VFLRoundsAdapter.RoundClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.betradar)
    WebView streamView;

    @BindView(R.id.rounds_list)
    RecyclerView roundsList;

    @BindView(R.id.content_list)
    RecyclerView contentList;

    @BindView(R.id.offer_not_available)
    View offerNotAvailableView;

    @BindView(R.id.title)
    TextView title;

    /**
     * These fields are not private, so the members injector can assign them; they stay null until
     * inject runs in onCreate.
     */
    VirtualOfferPresenter presenter;

    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    MoneyInputFormat format;

    private VirtualOfferAdapter adapter;

    private VFLRoundsAdapter roundsAdapter;

    VirtualWebClientHelper webClientHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_offer);
        // Binding must happen before any view is touched. Injection must happen before
        // setup(presenter), which would otherwise receive null.
        ButterKnife.bind(this);

        WolfgangApplication application = (WolfgangApplication) getApplicationContext();
        application.getWolfgangApplicationComponent().inject(this);

        // The progress bar stays visible until displayOffer, displayError or
        // displayOfferNotAvailable hides it.
        showProgressBar();

        setup(presenter);


        contentList.addItemDecoration(new SpaceItemDecorator(getResources().getDimensionPixelSize(R.dimen.item_space_margin)));
        setWebClientHelper();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        roundsList.setLayoutManager(linearLayoutManager);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Any value other than 2, including a missing extra that falls back to 1, keeps the title
        // set in the layout.
        int sport = getIntent().getIntExtra("virtual_sport", 1);
        if(sport == 2) {
            title.setText(R.string.virtual_basketball);
        }

        checkForPartialModuleUpdate("vfl");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.refresh)
    public void refreshOffer() {
        // The refresh button calls the argument-free overload, so it reloads without the season
        // ids that the web callback passes.
        presenter.loadOfferFor();
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    public void setWebClientHelper() {
        int sport = getIntent().getIntExtra("virtual_sport", 1);
        // Only 1 picks the first stream URL; any other value, for example 2, picks the second.
        String url = sport == 1 ? getString(R.string.vfl_stream_url) : getString(R.string.vbl_stream_url);
        webClientHelper = new VirtualWebClientHelper(streamView, url);
        webClientHelper.init();
        webClientHelper.setListener(new VirtualWebClientHelper.WebClientInterface() {
            @Override
            public void onContentHeightLoaded(int newHeight) {
                // The stream view takes the height the page reports for its content.
                streamView.getLayoutParams().height = newHeight;
            }

            @Override
            public void onSeasonLoaded(String sportsIds, String uniqueId) {
                Dump.info(sportsIds);
                Dump.info(uniqueId);
                // The ids reported by the loaded page are the input for the offer request; the
                // presenter then calls one of the display methods.
                presenter.loadOfferFor(sportsIds, uniqueId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the presenter receives this view and the sport from the intent, so it
        // knows the sport even though onCreate never sets it.
        presenter.onResume(this);
        presenter.setVirtualSport(getIntent().getIntExtra("virtual_sport", 1));
        bonusJackpotScreenInterface.init(this);
        webClientHelper.resume();
        // adapter is null until the first displayOffer or displayOfferNotAvailable call.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateBottomInfo();
        // menu comes from the base class and is null until the options menu exists, so user info
        // is shown only after that.
        if (menu != null) {
            displayUserInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bonusJackpotScreenInterface.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
        webClientHelper.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        webClientHelper.destroy();
    }

    /**
     * The extra 1 makes onCreate keep the default title and makes setWebClientHelper pick the
     * first stream URL.
     */
    public static void openVirtualFootballActivity(Context context) {
        Intent intent = new Intent(context, VirtualOfferActivity.class);
        intent.putExtra("virtual_sport", 1);
        context.startActivity(intent);
    }

    /**
     * The extra 2 switches both the title and the stream URL to the second sport.
     */
    public static void openVirtualBasketballActivity(Context context) {
        Intent intent = new Intent(context, VirtualOfferActivity.class);
        intent.putExtra("virtual_sport", 2);
        context.startActivity(intent);
    }

    @Override
    public void displayOffer(ArrayList<VirtualMatchItem> events) {
        showOffer(true);
        if (adapter == null) {

            // The first call creates the adapter with the sport; later calls only swap the items
            // and redraw.
            this.adapter = new VirtualOfferAdapter(events, this, format);
            // The sport is given whenever an adapter is created; later calls reuse it.
            adapter.setSport(getIntent().getIntExtra("virtual_sport", 1));
            contentList.setAdapter(adapter);
        } else {
            adapter.setItems(events);
            adapter.notifyDataSetChanged();
        }

        // The round numbers are read after the items are set, on every call, so the round strip
        // follows the presenter's state.
        int currentRoundNumber = presenter.getCurrentRoundNumber();
        int selectedRoundNumber = presenter.getSelectedRoundNumber();

        if (roundsAdapter == null) {
            roundsAdapter = new VFLRoundsAdapter(currentRoundNumber, selectedRoundNumber, this);
            roundsList.setAdapter(roundsAdapter);
            // Round numbers are shifted by one to give list positions: current round 5 scrolls to
            // position 4.
            roundsList.scrollToPosition(currentRoundNumber - 1);
        } else {
            roundsAdapter.refreshVFLRounds(currentRoundNumber, selectedRoundNumber);
        }


        hideProgressBar();
    }

    private void showOffer(boolean show) {
        // true hides the not-available panel and shows the stream, rounds and content lists; false
        // does the reverse.
        offerNotAvailableView.setVisibility(show ? View.GONE : View.VISIBLE);
        streamView.setVisibility(show ? View.VISIBLE : View.GONE);
        roundsList.setVisibility(show ? View.VISIBLE : View.GONE);
        contentList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayError() {
        // An error keeps the current content visible when the adapter already holds items. The
        // not-available panel shows only when there is no adapter or it has zero items.
        if (adapter == null || adapter.getItemCount() == 0) {
            showOffer(false);
        } else {
            showOffer(true);
        }
        hideProgressBar();
    }

    @Override
    public void displayOfferNotAvailable() {
        // This replaces any existing adapter with one that holds a single placeholder item. A
        // later displayOffer then reuses this adapter through setItems, because it is no longer
        // null.
        ArrayList<VirtualMatchItem> items = new ArrayList<>();
        items.add(new VirtualFootballNoOfferItem());
        adapter = new VirtualOfferAdapter(items, this, format);
        adapter.setSport(getIntent().getIntExtra("virtual_sport", 1));
        contentList.setAdapter(adapter);
        hideProgressBar();
    }


    @Override
    public void displayLoginButton() {
        // money comes from the base class; here it turns into a login label whose click opens the
        // login screen.
        money.setText(R.string.login);
        money.setOnClickListener(view -> LoginScreenActivity.launchWithAction(VirtualOfferActivity.this));
    }

    @Override
    public void roundSelected(int selected) {
        // The picked round number goes straight to the presenter, which loads that round's offer.
        presenter.getOfferForRound(selected);
    }
}
