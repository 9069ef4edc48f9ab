package com.cydedor.livebet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.data.models.OddAndOddValueContainer;
import com.cydedor.livebet.adapters.LiveBetBaseItem;
import com.cydedor.livebet.adapters.LiveBetOfferAdapter;
import com.cydedor.livebet.adapters.LiveBetOfferCallbacks;
import com.cydedor.livebet.adapters.NextMatchHeaderItem;
import com.cydedor.livebet.presenters.LiveBetPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The v1 live bet offer: sports with their live matches and odds, then the next matches; a search
 * field narrows both; picked odds go onto the live ticket, whose button (matches and quota) opens
 * the live ticket. Started with MATCH_NUMBER (a match's code, from a notification) it finds that
 * match and shows it.
 */
public class LiveBetActivity extends BaseActivity implements LiveBetPresenter.View, LiveBetOfferCallbacks {

    public static final String MATCH_NUMBER = "MATCH_NUMBER";

    @Inject
    LiveBetPresenter presenter;

    private LiveBetOfferAdapter adapter;
    private EditText search;
    private Button ticketPreviewButton;
    private boolean visible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_bet);
        ((MozzartApplication) getApplicationContext()).getLiveBetComponent().inject(this);
        // presenter was set by the inject call above. It is the component's single
        // LiveBetPresenter, shared with any other instance of this screen.
        initGui();

        search = findViewById(R.id.search);
        ticketPreviewButton = findViewById(R.id.ticket_preview_button);
        RecyclerView list = findViewById(R.id.live_bet_list);

        adapter = new LiveBetOfferAdapter(new ArrayList<>());
        adapter.setLiveBetOfferCallbacks(this);
        RecyclerAdapterCreator.setupVerticalList(this, list, adapter);

        ticketPreviewButton.setOnClickListener(v -> startActivity(new Intent(this, LiveBetTicketActivity.class)));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                // A blank query restores the full offer. Any other text searches both the live
                // offer and the next matches.
                if (query.isEmpty()) {
                    presenter.cancelSearch();
                } else {
                    presenter.search(query);
                    presenter.searchNextMatches(query);
                }
            }
        });

        // The parent is set before the loads so their results have a view. onResume sets it again
        // because the shared presenter may meanwhile serve another instance.
        presenter.setParent(this);
        presenter.loadLiveOffer();
        presenter.loadNextMatches();

        if (getIntent().hasExtra(MATCH_NUMBER)) {
            // Without the extra the code would default to 0, so the lookup runs only when the
            // extra is present.
            presenter.findMatchByIdAndLoad(getIntent().getLongExtra(MATCH_NUMBER, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // visible backs isActivityVisible and is true only between onResume and onPause.
        visible = true;
        presenter.setParent(this);
        presenter.conditionalySubscribe();
        presenter.refreshTicketPreviewButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        visible = false;
        // Stops the ticket preview refresh while hidden; onResume subscribes again and redraws the
        // button.
        presenter.unsubscribeFromRefreshTicketPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.destroy();
        presenter.destroy();
    }

    @Override
    public void refresh(boolean onlyTicket) {
        // onlyTicket is ignored; every refresh subscribes the presenter the same way.
        presenter.conditionalySubscribe();
    }

    @Override
    public void refreshUserState() {
        presenter.refreshTicketPreviewButton();
    }

    // ---- LiveBetPresenter.View

    @Override
    public void displayOffer(List<LiveBetBaseItem> items) {
        adapter.updateResults(items);
    }

    @Override
    public void hideSpinner() {
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNextOffer(NextMatchHeaderItem nextMatchHeaderItem) {
        adapter.appendNextMatches(nextMatchHeaderItem);
    }

    @Override
    public void showTicketPreviewButton(int i, double calculateQuota) {
        ticketPreviewButton.setVisibility(View.VISIBLE);
        // For example, 3 matches at quota 12.5 show "3 | 12.50". The default locale may turn the
        // decimal point into a comma.
        ticketPreviewButton.setText(String.format("%d | %.2f", i, calculateQuota));
    }

    @Override
    public void hideTicketPreviewButton() {
        ticketPreviewButton.setVisibility(View.GONE);
    }

    @Override
    public void displayOfferAfterSearch(List<LiveBetBaseItem> items) {
        adapter.initAfterSearch(items);
    }

    /** Shows the match: the offer narrowed to its home team's name. */
    @Override
    public void openMatchDetails(LiveBetMatch match) {
        // Only the home team's name goes into the search field. Setting it fires the text watcher,
        // which narrows the offer. A null match or home name changes nothing.
        if (match != null && match.getHome() != null) {
            search.setText(match.getHome());
        }
    }

    @Override
    public boolean isActivityVisible() {
        return visible;
    }

    // ---- LiveBetOfferCallbacks

    @Override
    public void addMatchOnTicket(LiveBetMatch match, OddAndOddValueContainer oddAndOddValueContainer) {
        presenter.addMatchOnTicket(match, oddAndOddValueContainer);
    }

    @Override
    public void removeMatchFromTicket(LiveBetMatch match) {
        presenter.removeMatchFromTicket(match.getId());
    }

    @Override
    public void liveMatchSelected(LiveBetMatch match) {
        openMatchDetails(match);
    }

    @Override
    public void showCantSelectQuotaToast() {
        Toast.makeText(this, R.string.no_quotas, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isThisOddSelected(LiveBetMatch match, OddAndOddValueContainer oddAndOddValueContainer) {
        return presenter.isThisQuotaSelected(match, oddAndOddValueContainer);
    }

    @Override
    public void toggleFavouriteMatch(long id) {
        presenter.toggleFavouriteMatch(id);
    }
}
