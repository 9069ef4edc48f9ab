/*
 * Shows the virtual tennis offer: a web stream view with the offer list in a bottom sheet laid
 * over it. onCreate binds the views, injects, and sizes the sheet in two stages. First, after
 * layout, the sheet gets the full view height and is expanded. Then, when the web helper reports
 * the content height, the sheet collapses to the space left below the content. The helper's season
 * callback wraps the id in a NavigationRound for the presenter, which answers through
 * displayDetailedOffer.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.NavigationRound;
import com.cydedor.ui.adapters.VirtualMatchDetailsAdapter;
import com.cydedor.ui.adapters.models.VirtualMatchDetailsAbstractItem;
import com.cydedor.ui.adapters.models.virtual.VirtualOfferNotAvailableItem;
import com.cydedor.ui.adapters.models.virtual.VirtualTennisMatchItem;
import com.cydedor.ui.adapters.models.virtual.VirtualTennisNavigationItem;
import com.cydedor.ui.presenters.VirtualTennisPresenter;
import com.cydedor.ui.utils.VirtualWebClientHelper;
import com.cydedor.ui.views.SpaceItemDecorator;

import java.util.ArrayList;

public class VirtualTennisOfferActivity extends VirtualBaseActivity implements VirtualTennisPresenter.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.offer_container)
    LinearLayout offerContainer;

    @BindView(R.id.content_view)
    WebView contentView;
    @BindView(R.id.content_list)
    RecyclerView contentList;

    /**
     * These fields are not private so the members injector can assign them; they are null until
     * inject runs in onCreate.
     */
    VirtualTennisPresenter presenter;

    BonusJackpotScreenInterface bonusJackpotScreenInterface;

    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;

    private VirtualMatchDetailsAdapter adapter;

    private VirtualWebClientHelper webClientHelper;

    private FastItemAdapter fastItemAdapter;

    /**
     * Holds the last content height the page reported; only the web callback sets it.
     */
    private int webContentHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tennis_offer_layout);
        ButterKnife.bind(this);

        WolfgangApplication application = (WolfgangApplication) getApplicationContext();
        application.getWolfgangApplicationComponent().inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyHomeColor();
        bottomSheetBehavior = BottomSheetBehavior.from(offerContainer);

        // The listener runs at the first global layout, when contentView has its measured height,
        // and removes itself so the sizing happens only once.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // If removeOnGlobalLayoutListener is not present on the running platform,
                // NoSuchMethodError is caught and the older method name is used instead.
                try {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError e) {
                    contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // The sheet is made as tall as the web view and expanded, so the list covers the
                // stream until the content height is known.
                offerContainer.getLayoutParams().height = contentView.getHeight();
                bottomSheetBehavior.setPeekHeight(contentView.getHeight());
                offerContainer.requestLayout();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // setup runs after inject so it receives a non-null presenter.
        super.setup(presenter);
        contentList.addItemDecoration(new SpaceItemDecorator(getResources().getDimensionPixelSize(R.dimen.item_space_margin)));

        fastItemAdapter = new FastItemAdapter();

        // The event hooks route item clicks: navigation and not-available items go to the
        // presenter, match items go to this activity.
        fastItemAdapter.withEventHook(VirtualTennisNavigationItem.createEventHook(presenter));
        fastItemAdapter.withEventHook(VirtualTennisMatchItem.createEventHook(this));
        fastItemAdapter.withEventHook(VirtualOfferNotAvailableItem.createEventHook(presenter));

        contentList.setAdapter(fastItemAdapter);

        webClientHelper = new VirtualWebClientHelper(contentView, getString(R.string.vto_stream_url));
        webClientHelper.init();

        webClientHelper.setListener(new VirtualWebClientHelper.WebClientInterface() {
            @Override
            public void onContentHeightLoaded(int newHeight) {
                Dump.info("Novi height: " + newHeight + "  " + contentView.getHeight());
                webContentHeight = newHeight;
                // Peek height is the view height minus the content height. For example, a 1600 px
                // view with 900 px of content leaves a 700 px peek, and collapsing shows the 900
                // px of content above the sheet.
                bottomSheetBehavior.setPeekHeight(contentView.getHeight() - webContentHeight);
                offerContainer.getLayoutParams().height = contentView.getHeight();
                offerContainer.requestLayout();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            @Override
            public void onSeasonLoaded(String sportsIds, String uniqueId) {
                // Only uniqueId is used here, as the round id; sportsIds is ignored.
                NavigationRound round = new NavigationRound();
                round.setRoundId(uniqueId);
                presenter.loadTournament(round);
            }
        });

        checkForPartialModuleUpdate("vto");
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

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is built entirely by the base class.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webClientHelper.resume();
        presenter.onResume(this);
        bonusJackpotScreenInterface.init(this);
        updateBottomInfo();
        if (menu != null) {
            displayUserInfo();
        }
        // adapter is null until the first displayDetailedOffer call.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
        bonusJackpotScreenInterface.onPause();
        webClientHelper.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        webClientHelper.destroy();
    }

    public static void openVirtualTennis(Context context) {
        Intent intent = new Intent(context, VirtualTennisOfferActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void displayDetailedOffer(ArrayList<VirtualMatchDetailsAbstractItem> items) {
        // The first call replaces the FastItemAdapter on the list with a
        // VirtualMatchDetailsAdapter that uses the inherited moneyInputFormat. Later calls reuse
        // it through setItems.
        if (adapter == null) {
            adapter = new VirtualMatchDetailsAdapter(items, this, moneyInputFormat);
            contentList.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
        hideProgressBar();
    }

    @Override
    public void displayLoginButton() {
        // money comes from the base class; here it turns into a login label whose click opens the
        // login screen.
        money.setText(R.string.login);
        money.setOnClickListener(view -> LoginScreenActivity.launchWithAction(VirtualTennisOfferActivity.this));
    }
}
