/*
 * Screen for one player's gladiator status. launch packs a member id and a type into the intent;
 * onCreate injects the presenter through the application component, binds the text views, attaches
 * itself as the presenter's view and requests the status. Of the View callbacks, only
 * displayUserTicketSection does any work: it fills in rank, prize, name and points, then builds a
 * seven-column grid of ticket items padded to 60 cells. onResume and onPause reattach and detach
 * the view.
 */
package com.cydedor.ui.acivities.gladiator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.models.gladiator.Day;
import com.cydedor.models.gladiator.PlayerDaysRank;
import com.cydedor.models.gladiator.PlayerDaysRankDTO;
import com.cydedor.models.gladiator.RankingDTO;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorBaseItem;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorBetSlipItem;
import com.cydedor.ui.acivities.gladiator.adapter.GladiatorContentAdapter;
import com.cydedor.ui.views.SpaceItemDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GladiatorPlayerStatusActivity extends RootActivity implements GladiatorCompetitionPresenter.View {

    @Inject
    GladiatorCompetitionPresenter presenter;

    private View userTotalTicketSection;
    private TextView rangPosition;
    private TextView userPosition;
    private TextView userName;
    private TextView reward;
    private TextView points;
    private TextView topUserName;

    /**
     * The extra keys set here must match the ones read back in onCreate.
     */
    public static void launch(Context context, Long lcMemberId, String type) {
        Intent intent = new Intent(context, GladiatorPlayerStatusActivity.class);
        intent.putExtra("LCMEMBERID", lcMemberId);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gladiator_player_status);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        // The injection just above must finish before the presenter is used below, and these
        // lookups need the layout to be set first.
        userTotalTicketSection = findViewById(R.id.gladiator_total_ticket_section);

        rangPosition = (TextView) findViewById(R.id.rang_position);
        userPosition = (TextView) findViewById(R.id.user_position);
        userName = (TextView) findViewById(R.id.user_name);
        topUserName = (TextView) findViewById(R.id.top_user_name);
        reward = (TextView) findViewById(R.id.user_prize);
        points = (TextView) findViewById(R.id.user_points);

        // The view is attached here as well as in onResume, so it is in place before the request
        // is issued; the later call only reassigns the same reference.
        presenter.onResume(this);

        // A missing member id extra yields 0. A missing type yields null, which the feature treats
        // as a non-DAY request.
        Long lcMemberId = getIntent().getLongExtra("LCMEMBERID", 0);
        String type = getIntent().getStringExtra("TYPE");
        presenter.loadPlayerStatus(lcMemberId, type);
    }

    /**
     * The list callbacks are empty because this screen only calls loadPlayerStatus, which never
     * reaches them.
     */
    @Override
    public void showLoaders() {

    }

    @Override
    public void displayRangList(List<GladiatorBaseItem> gladiatorDailyItems) {

    }

    @Override
    public void storeDayInfo(RankingDTO dayInfo) {

    }

    @Override
    public void storeWeekInfo(RankingDTO weekInfo) {

    }

    @Override
    public void displayUserTicketSection(PlayerDaysRankDTO playerDaysRankDTO, String type) {

        // User info needs only a player rank, while the grid below also needs its day list.
        if (playerDaysRankDTO.getPlayerRank() != null) {
            displayUserInfo(playerDaysRankDTO.getPlayerRank(), playerDaysRankDTO.getFirstPlayerPoints());
        }

        if (playerDaysRankDTO.getPlayerRank() != null && playerDaysRankDTO.getPlayerRank().getDays() != null) {

            List<Day> days = playerDaysRankDTO.getPlayerRank().getDays();

            List<GladiatorBaseItem> items = new ArrayList<>();

            // Days with a null ticket list add no items.
            for (int i = 0; days != null && i < days.size(); i++) {
                // Items are appended day by day in list order, so the grid follows the order of
                // the days.
                for (int k = 0; days.get(i).getTicketItems() != null && k < days.get(i).getTicketItems().size(); k++) {
                    items.add(new GladiatorBetSlipItem(days.get(i).getTicketItems().get(k)));
                }
            }

            // pad the grid with empty slots up to 60 cells
            if (items.size() < 60) {
                // Worked example: 45 ticket items get 15 copies of one shared empty
                // GladiatorBetSlipItem, giving 60. With 60 or more items nothing is added, and
                // nothing is trimmed.
                items.addAll(Collections.nCopies(60 - items.size(), new GladiatorBetSlipItem(null)));
            }

            userTotalTicketSection.setVisibility(View.VISIBLE);

            RecyclerView totalTicketSection = (RecyclerView) userTotalTicketSection.findViewById(R.id.total_content);
            View showMoreButton = (View) userTotalTicketSection.findViewById(R.id.show_more);

            // With seven columns, 60 cells fill eight full rows and leave four in a ninth.
            RecyclerAdapterCreator.setupVerticalGridList(this, 7, totalTicketSection, new GladiatorContentAdapter(items), new SpaceItemDecorator(getResources().getDimensionPixelSize(R.dimen.item_space_margin_small)));
            showMoreButton.setVisibility(View.GONE);


        }

    }

    private void displayUserInfo(PlayerDaysRank userRang, double firstUserPoints) {

        // When the order is not positive, the user position is hidden, but rangPosition keeps
        // whatever text it had before.
        if (userRang.getOrder() > 0) {
            userPosition.setVisibility(View.VISIBLE);
            userPosition.setText(String.format(Locale.US, "%d.", userRang.getOrder()));
            rangPosition.setText(String.format(Locale.US, "%d.", userRang.getOrder()));
        } else {
            userPosition.setVisibility(View.GONE);
        }

        if (userRang.getPrize() > 0) {
            reward.setVisibility(View.VISIBLE);
            // Prize text comes from moneyInputFormat.formatPayout and is shown only for a positive
            // prize.
            reward.setText(moneyInputFormat.formatPayout(userRang.getPrize()));
        } else {
            reward.setVisibility(View.GONE);
        }

        userName.setText(userRang.getUsername());
        topUserName.setText(userRang.getUsername());

        // Locale.US keeps a dot as the decimal separator, so 12.5 points shows as 12.50.
        points.setText(String.format(Locale.US,"%.2f", userRang.getPoints()));

    }


    /**
     * On an authentication failure, this screen only gets the ticket section for an empty DTO, and
     * no dialog appears.
     */
    @Override
    public void displayAuthDialog() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes back, and the event still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }
}
