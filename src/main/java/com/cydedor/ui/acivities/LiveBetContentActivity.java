/*
 * Runs the live-betting screen: a ViewPager of offer pages whose selected position decides the
 * toolbar icon, tab and search-menu visibility and which payment panel shows, plus a toolbar
 * search box whose text goes to the presenter. onCreate injects the presenter, binds views, passes
 * the presenter to the parent setup and only then wires the pager and search listeners. The page
 * listener, the Back key, closeSearch and the lifecycle callbacks share the inherited currentPage,
 * menu, navigationIcon and explicitNavigation state. The presenter pushes data back through
 * displayLiveBetItems, suggestContent and displayTicketInfo.
 */
package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.search.SuggestionAdapter;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.ui.adapters.LiveOfferContainerAdapter;
import com.cydedor.ui.adapters.OfferContainerAdapter;
import com.cydedor.ui.adapters.PagerItemInterface;
import com.cydedor.ui.adapters.models.LiveBetMatchDetailsItem;
import com.cydedor.ui.adapters.models.LiveBetMatchItem;
import com.cydedor.ui.fragments.LiveOfferFragment;
import com.cydedor.ui.presenters.LiveBetContentPresenter;
import com.cydedor.ui.presenters.ticket.CalculationResult;
import com.cydedor.ui.utils.FabricLogEventsUtils;
import com.cydedor.ui.utils.OfferFilterObject;
import com.cydedor.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveBetContentActivity extends LiveBettingRootActivity {
    @BindView(R.id.container)
    ViewPager container;

    @BindView(R.id.bottom_payment_info)
    ConstraintLayout bottomPaymentInfo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_peek)
    View selectPeek;

    @Inject
    LiveBetContentPresenter presenter;

    /**
     * Back arrow read from the toolbar once in onCreate, and put back whenever a page other than
     * the first is selected, because page 0 swaps in a logo icon.
     */
    private Drawable navigationBackIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_bet_content);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        // Must follow setContentView so the annotated views exist; toolbar, container and title
        // stay null until this call.
        ButterKnife.bind(this);
        // The presenter field is filled by the inject call just above, so that call must come
        // first or the parent receives null.
        super.setup(presenter);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        navigationBackIcon = toolbar.getNavigationIcon();

        LiveOfferContainerAdapter adapter = new LiveOfferContainerAdapter(getSupportFragmentManager());
        container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Kept so onKeyDown can step one page to the left on Back.
                currentPage = position;
                if (container != null && container.getAdapter() != null && ((OfferContainerAdapter) container.getAdapter()).getTicketPreviewComponent(position) != null) {
                    title.setText(((OfferContainerAdapter) container.getAdapter()).getTicketPreviewComponent(position).getTitle());
                }

                // Page 0 shows the logo and hides the tabs; its icon is saved in navigationIcon so
                // closeSearch restores the logo rather than the back arrow.
                if (position == 0) {
                    setHomeIconAsLogo();
                    navigationIcon = toolbar.getNavigationIcon();
                    tabLayout.setVisibility(View.GONE);
                } else {
                    // Leaving the first page closes any open search, and pageIsDisplayed(0) tells
                    // the newly shown page component it is now visible.
                    closeSearch();
                    tabLayout.setVisibility(View.VISIBLE);
                    toolbar.setNavigationIcon(navigationBackIcon);
                    PagerItemInterface ticketPreviewComponent = adapter.getTicketPreviewComponent(position);
                    if (ticketPreviewComponent != null) {
                        ticketPreviewComponent.pageIsDisplayed(0);
                    }
                }

                // Pages 1 and 2 hide the search action; only page 1 shows bottomPaymentInfo, hides
                // the live payment layout and removes bottom padding. Example: selecting page 2
                // leaves bottomPaymentInfo INVISIBLE and livePaymentLayout as it was.
                if (position == 1 || position == 2) {
                    if(menu != null) {
                        menu.findItem(R.id.search).setVisible(false);
                    }
                    bottomPaymentInfo.setVisibility(View.INVISIBLE);
                    if (position == 1) {
                        bottomPaymentInfo.setVisibility(View.VISIBLE);
                        livePaymentLayout.setVisibility(View.GONE);
                        container.setPadding(0, 0, 0, 0);
                        // Pay-in is enabled only while messageHolder holds no child views.
                        payinButton.setEnabled(messageHolder.getChildCount() == 0 ? true : false);
                    }

                } else {
                    if(menu != null) {
                        menu.findItem(R.id.search).setVisible(true);
                    }

                    // Bottom space of RootActivity.JEZICAK_HEIGHT dp is reserved only when
                    // isTicketDisplayed is true; otherwise the existing padding is left untouched.
                    if (isTicketDisplayed) {
                        container.setPadding(0, 0, 0, UIUtils.dpToPx(RootActivity.JEZICAK_HEIGHT));
                    }
                    livePaymentLayout.setVisibility(View.VISIBLE);
                    bottomPaymentInfo.setVisibility(View.GONE);
                }

                // Every page change resets the presenter's money sum to zero.
                presenter.moneySumSet(0.0);

                // A swipe to page 1 is reported only when the move was not explicit; the flag is
                // cleared below, so one explicit jump suppresses just one report.
                if (!explicitNavigation && position == 1) {
                    reportSwipeToTicket();
                }

                explicitNavigation = false;
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to three pages on each side of the current one alive, so their components stay
        // available to getTicketPreviewComponent.
        container.setOffscreenPageLimit(3);
        container.setAdapter(adapter);

        //set currently active filter
        presenter.filterChanged(new OfferFilterObject(new ArrayList<Long>(), 1));

        // Search views may be absent from the inherited layout, hence the null checks here and
        // below.
        if(searchClear != null) {
            searchClear.setOnClickListener(view -> {
                closeSearch();
            });
        }

        if(searchBox != null) {

            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every change is forwarded, including an empty text that ends search mode;
                    // only queries of two or more characters are logged, in lower case. Example:
                    // "A" is searched but not logged, "Ab" is logged as "ab".
                    searchQueryChanged(editable.toString());
                    String query = editable.toString().toLowerCase();
                    if (!TextUtils.isEmpty(query) && query.length() >=2) {
                        FabricLogEventsUtils.logSearch(query, LiveBetContentActivity.this);
                        logSearch(query);
                    }
                }
            });
        }

        ViewUtils.setClearFocusOnDone(searchBox);
    }

    /**
     * Emits a LIVE_BETTING_SEARCH metric with the query as its Query attribute.
     */
    private void logSearch(String query) {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("LIVE_BETTING_SEARCH").withAttribute("Query", query));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.content_landing, menu);
        setMoneyAmountInfo(menu);
        if(menu != null) {
            menu.findItem(R.id.search).setVisible(true);


            // Opening search hides the title, account and search items, saves the current
            // navigation icon and removes it, then shows the box and keyboard.
            menu.findItem(R.id.search).getActionView().setOnClickListener(v -> {
                title.setVisibility(View.GONE);
                searchClear.setVisibility(View.VISIBLE);
                searchBox.setVisibility(View.VISIBLE);
                menu.findItem(R.id.action_account).setVisible(false);
                menu.findItem(R.id.search).setVisible(false);
                navigationIcon = toolbar.getNavigationIcon();
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                toolbar.setNavigationIcon(null);
                ViewUtils.openKeyboard(searchBox);
            });
        }
        // Stored for the page listener and closeSearch; it is null until the menu is first
        // created, which is why they null-check it.
        this.menu = menu;
        return true;
    }

    /**
     * Undoes what the search action opened. Clearing the text also fires afterTextChanged with an
     * empty string, so endSearchMode reaches the presenter a second time.
     */
    public void closeSearch() {
        if(presenter != null) {
            presenter.endSearchMode();
        }
        searchClear.setVisibility(View.GONE);
        searchBox.setVisibility(View.GONE);
        searchBox.setText("");
        title.setVisibility(View.VISIBLE);
        ViewUtils.closeKeyboard(searchBox);
        if(menu != null) {
            menu.findItem(R.id.action_account).setVisible(true);
            menu.findItem(R.id.search).setVisible(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // navigationIcon is null until page 0 is selected or search is opened; then the current
        // icon is kept.
        if(navigationIcon != null) {
            toolbar.setNavigationIcon(navigationIcon);
        }
    }

    /**
     * First press of Back closes an open search, otherwise moves one page left, and finishes only
     * on page 0. Example: on page 2 with search closed, Back shows page 1. Repeated key events go
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (searchBox != null && searchBox.getVisibility() == View.VISIBLE) {
                closeSearch();
            } else {
                if (currentPage > 0) {
                    container.setCurrentItem(currentPage - 1);
                } else {
                    super.onBackPressed();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Non-empty text enters search mode and queries; empty text leaves search mode.
     */
    public void searchQueryChanged(String query) {
        if (!TextUtils.isEmpty(query)) {
            presenter.enterSearchMode();
            presenter.query(query.toString());
        } else {
            presenter.endSearchMode();
        }
    }

    /**
     * Restores presenter monitoring and panel state each time the screen returns; the inherited
     * bottomBehavior state drives the radio buttons.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(presenter != null) {
            presenter.onResume(this);
            presenter.initTicketChangesMonitoring();
            setVisibility(presenter.setupCalculationItemsVisibility());
            handleAcceptance();
            handleRadioButtons(bottomBehavior.getState());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Search is closed on pause so the screen resumes without an open search box.
        if (searchBox != null && searchBox.getVisibility()==View.VISIBLE) {
            closeSearch();
        }
        if(presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            presenter.onDestroy();
        }
    }

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, LiveBetContentActivity.class));
    }

    @Override
    public void displayTicketInfo(DraftTicket draftTicket, CalculationResult calculationResult) {
        displayTaxInfo(calculationResult);
    }

    @Override
    public void displayLiveBetItems(List<LiveBetMatchItem> items) {
        if(container != null && container.getAdapter() != null && ((LiveOfferContainerAdapter) container.getAdapter()).getItem(0) != null) {
            ((LiveOfferFragment) ((LiveOfferContainerAdapter) container.getAdapter()).getItem(0)).displayLiveBetItems(items);
        }
    }

    @Override
    public void updateMatchDetails(List<LiveBetMatchDetailsItem> items) {
    }

    @Override
    public void suggestContent(List<LiveBetMatchItem> items) {
        if (searchBox != null && searchBox.getAdapter() == null) {
            searchBox.setAdapter(new SuggestionAdapter<LiveBetMatchItem>(this, items));
        }
    }

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, LiveBetContentActivity.class);
    }
}
