/*
 * Screen showing the user's favourites in a pager, with a strip of filter tab labels and selector
 * bars above it. onCreate sets the layout, injects dependencies and installs the pager adapter. It
 * also hides the betting and results tabs, leaving only the loto tab, which is itself hidden when
 * a boolean resource is false. The filter index comes from the FRAGMENT_POSITION extra. onResume
 * reapplies it: it highlights the loto tab and posts a GoToPageEvent carrying that index on the
 * default EventBus.
 */
package com.cydedor.favouirtes;

import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.common.R;
import com.cydedor.events.GoBackOnePageEvent;
import com.cydedor.events.GoToPageEvent;
import com.cydedor.util.Communication;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FavouritesActivity extends BaseActivity {

    @BindView(R.id.all)
    TextView loto;
    @BindView(R.id.betting)
    TextView betting;
    @BindView(R.id.results)
    TextView results;

    @BindView(R.id.loto_selector)
    TextView lotoSelector;
    @BindView(R.id.betting_selector)
    TextView bettingSelector;
    @BindView(R.id.result_selector)
    TextView resultSelector;

    /**
     * Currently highlighted tab label and its selector bar; the click handler resets them to white
     * and transparent before highlighting another tab.
     */
    TextView selectedFilter;
    TextView selectedFilterSelector;

    private FavoritesPagerAdapter adapter;
    @Inject
    Communication communication;
    @Inject
    UserSessionProvider userProvider;
    private int yellow;

    /**
     * Filter index read from the FRAGMENT_POSITION extra (default 0) and reused on every resume.
     */
    int filterSelection = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492898);

        // Must run before the steps below so that communication and userProvider are set before
        // anything later reads them.
        getApplicationComponent().inject(this);

        initGui();

        addSpecificListeners();

        yellow = ContextCompat.getColor(this, 2131099787);

        filterSelection = getIntent().getIntExtra("FRAGMENT_POSITION", 0);

        // On this screen logout is disabled and the banner is cleared, with a transparent
        // background and no drawable.
        findViewById(R.id.logout).setEnabled(false);
        findViewById(R.id.banner_image).setBackgroundColor(0);
        adapter = new FavoritesPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        ((ImageView)findViewById(R.id.banner_image)).setImageDrawable(null);
        updateUserRepresentation();

        betting.setVisibility(View.GONE);
        bettingSelector.setVisibility(View.GONE);

        results.setVisibility(View.GONE);
        resultSelector.setVisibility(View.GONE);
    }

    @Override
    public void refreshUserState() {

    }

    @Override
    public void refresh(boolean isBackgroundCall) {

    }

    private void addSpecificListeners() {
        // When this boolean resource is false, the loto tab and the loto and betting selector bars
        // are hidden.
        if (!getResources().getBoolean(2131034131)) {
            lotoSelector.setVisibility(View.GONE);
            bettingSelector.setVisibility(View.GONE);

            loto.setVisibility(View.GONE);
        }

        // Clearing the old highlight before reassigning keeps only one tab coloured; the click
        // then shows position 0.
        loto.setOnClickListener(v -> {
            getSelectedFilter().setTextColor(Color.WHITE);
            getSelectedSelector().setBackgroundColor(0);

            selectedFilter = loto;
            selectedFilterSelector = lotoSelector;

            selectedFilter.setTextColor(yellow);
            selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

            filterOutData(0);
        });
    }

    /**
     * Passing -1 leaves filterSelection unchanged, and any other value replaces it. The loto tab
     * is highlighted either way, because both getters return the loto views.
     */
    public void filterOutData(int newPosition) {
        if (newPosition != -1) {
            if (filterSelection != newPosition) {
                filterSelection = newPosition;
            }
        }

        selectedFilter = getSelectedFilter();
        selectedFilter.setTextColor(yellow);

        selectedFilterSelector = getSelectedSelector();
        selectedFilterSelector.setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

        EventBus.getDefault().post(new GoToPageEvent(newPosition));
    }

    /**
     * Both getters ignore filterSelection and return the loto views, so every highlight path lands
     * on the loto tab.
     */
    private TextView getSelectedSelector() {
        return lotoSelector;
    }

    private TextView getSelectedFilter() {
        return loto;
    }

    /**
     * Restores the highlight and re-posts the stored position each time the screen returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        getSelectedFilter().setTextColor(yellow);
        getSelectedSelector().setBackgroundResource(com.cydedor.R.drawable.filter_selector_position);

        filterOutData(filterSelection);
    }

    @Override
    public void goBackOnePage(GoBackOnePageEvent goBackEvent) {
        finish();
    }

    /**
     * Session state from the injected UserSessionProvider; LotoFavouritesAdapter checks it before
     * starting play.
     */
    public boolean isUserLoggedIn() {
        return userProvider.isSessionAlive();
    }

}
