/*
 * Loads marathon rankings and the user's own statistics through MarathonFeature and pushes the
 * results to a View. The view is attached in onResume and cleared in onPause, and results that
 * arrive while none is attached are dropped, not queued. Ranking searches reach loadParticipants
 * through submitQuery, so every query refetches the full ranking and filters it on the client.
 */
package com.cydedor.ui.acivities.marathon;

import android.text.TextUtils;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.models.betrace.PlayerStatistics;
import com.cydedor.ui.acivities.marathon.adapter.MarathonRangPlayersItem;
import com.cydedor.ui.acivities.marathon.adapter.RangListItem;
import com.cydedor.ui.features.LoginFeature;

import java.util.List;

import rx.Observable;

public class MarathonRangPresenter implements MarathonRangPlayersItem.Listener {

    private final MarathonFeature marathonFeature;
    private final LoginFeature loginFeature;
    private final MoneyInputFormat moneyInputFormat;

    /**
     * This is null while the screen is paused, so each result callback checks it before use.
     */
    protected View parentView;


    public MarathonRangPresenter(MarathonFeature marathonFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
        this.marathonFeature = marathonFeature;
        this.loginFeature = loginFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    /**
     * Flattens the rankings into single players and keeps those whose lowercased username contains
     * query as given. It then wraps each kept player as a row and collects them back into one
     * list. For example, the query "ana" keeps "Ana12" and "Hana".
     */
    public void loadParticipants(String query) {
        marathonFeature
                .loadWinners(false)
                .flatMap((playerRankingsDTO)-> Observable.just(playerRankingsDTO.getPlayers()))
                .flatMap(Observable::from)
                .filter((player) -> {
                    // A null or empty query keeps every player.
                    if (!TextUtils.isEmpty(query)) {
                        try {
                            return player.getUsername().toLowerCase().contains(query);
                        } catch (Exception e) {
                            return false;
                        }
                    }
                    return true;
                })
                .map((player) -> new RangListItem(player, moneyInputFormat, false))
                .toList()
                .subscribe(new BaseSubscriber<List<RangListItem>>() {
                    @Override
                    public void onNext(List<RangListItem> rangListItems) {
                        if (parentView != null) {
                            parentView.showParticipants(rangListItems);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void submitQuery(String query) {
        loadParticipants(query);
    }

    /**
     * Fetches statistics and always gives the view a PlayerRank. When the user has a rank, it is
     * the server's rank with the totals copied onto it. Otherwise it is a placeholder with order
     * 0, the logged-in username and the same totals.
     */
    public void loadPersonalInfo() {
        marathonFeature
                .loadPlayerStatistics()
                .subscribe(new BaseSubscriber<PlayerStatistics>() {
                    @Override
                    public void onNext(PlayerStatistics playerDTO) {
                        if (parentView != null) {
                            if (playerDTO.getPlayerRank() != null) {
                                // The active, total and days-to-end counts are narrowed to int and
                                // copied onto the rank, so the status page reads everything from
                                // one object.
                                playerDTO.getPlayerRank().setActivePlayers((int) playerDTO.getActivePlayers());
                                playerDTO.getPlayerRank().setTotalPlayers((int) playerDTO.getTotalPlayers());
                                playerDTO.getPlayerRank().setDaysToEnd((int) playerDTO.getDaysToEnd());

                                parentView.showMyStats(playerDTO.getPlayerRank());
                            } else {
                                PlayerRank playerRank = new PlayerRank();
                                playerRank.setOrder(0);
                                playerRank.setUsername(loginFeature.getUsername());
                                playerRank.setActivePlayers((int) playerDTO.getActivePlayers());
                                playerRank.setDaysToEnd((int) playerDTO.getDaysToEnd());
                                playerRank.setTotalPlayers((int) playerDTO.getTotalPlayers());
                                parentView.showMyStats(playerRank);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Only an authentication failure triggers showLoginInfo; other errors are
                        // handled by the base subscriber alone.
                        if (parentView != null && e instanceof APIAuthenticationException) {
                            parentView.showLoginInfo();
                        }
                    }
                });
    }

    /**
     * Callbacks the screen implements. The presenter calls them on the main thread, because every
     * feature observable used here observes on it.
     */
    public interface View {
        void showParticipants(List<RangListItem> players);

        void showLoginInfo();

        void showMyStats(PlayerRank myStats);
    }
}
