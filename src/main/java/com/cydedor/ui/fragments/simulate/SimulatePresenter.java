/*
 * Builds a simulation request from the current draft ticket and the logged-in user, sends it
 * through the sport ticket feature to the simulate gateway URL from settings, and hands the
 * returned rows, wrapped as SimulateRowItem, to an attached View. onResume attaches the view and
 * onPause detaches it; the async callbacks check parentView, so results that arrive while detached
 * are dropped. The class also builds a bet-history request with the same identity fields, exposes
 * the iframe URL and clears the draft ticket.
 */
package com.cydedor.ui.fragments.simulate;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.simulate.SimulateMatchRow;
import com.cydedor.dto.simulate.SimulateTicket;
import com.cydedor.models.tickets.DraftTicket;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.models.user.User;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.fragments.simulate.adapter.SimulateRowItem;

import java.nio.charset.StandardCharsets;
import java.util.List;

import rx.Observable;

public class SimulatePresenter {

    private final SportTicketFeature feature;
    private final ApplicationSettingsFeature settingsFeature;
    private final LoginFeature loginFeature;
    /**
     * Null between onPause and the next onResume; the subscriber callbacks read it later on, so
     * every use must be null-checked.
     */
    private View parentView;


    public SimulatePresenter(SportTicketFeature feature,
                             ApplicationSettingsFeature
                                     settingsFeature,
                             LoginFeature loginFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
        this.loginFeature = loginFeature;
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    /**
     * Does nothing when the draft's rows list is null; an empty list still sends a request, with
     * no selections.
     */
    public void loadSimulateRows() {

        DraftTicket draftTicket = feature.getDraftTicket();
        User user = loginFeature.getCurrentUser();

        if (draftTicket.getRows() != null) {

            SimulateTicket simulateRequest = new SimulateTicket();
            // The user's JWT goes into the otp field, and the current user must be non-null here.
            simulateRequest.setOtp(user.getJwt());
            simulateRequest.setSource("ANDROID");
            simulateRequest.setStake(draftTicket.getAmount());
            simulateRequest.setTenant_id("123e4567-e89b-12d3-a456-426614174000");

            for (MatchRow row : draftTicket.getRows()) {

                // Five dash-joined parts; an empty special value becomes "-1", so the part count
                // stays the same. Example: game 12, subgame 3, no special value and match 900 give
                // "12-3--1-", then the subgame value, then "-900".
                String selection_id = row.getBettingGameId()
                        + "-" + row.getBettingSubGameId()
                        + "-" + safeSpecialValue(row.getBettingGameSpecialValue())
                        + "-" + row.getBettingSubGameValue()
                        + "-" + row.getMatch().getId();

                // Uri.encode percent-encodes anything outside its unreserved set, then the UTF-8
                // bytes are Base64-encoded with NO_WRAP so the id has no line breaks.
                String base64SelectionId = Base64.encodeToString(Uri.encode(selection_id).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

                SimulateMatchRow matchRow = new SimulateMatchRow();


                matchRow.setSelection_id(base64SelectionId);
                matchRow.setSport_name(row.getMatch().getSportName());
                matchRow.setSport_id(row.getMatch().getSportId());
                matchRow.setEvent_name(row.getMatchName());
                matchRow.setEvent_id(row.getMatch().getId());
                // An empty short competition name falls back to "Test".
                matchRow.setTournament_name(safeCompetition(row.getMatch().getCompetitionShort()));
                matchRow.setCategory_name(safeCompetition(null));
                matchRow.setTournament_id(row.getMatch().getCompetitionId());
                // sanitizeSpecialValue turns both empty and the "-1" placeholder into null, so hnd
                // is null exactly where the selection id carries "-1".
                matchRow.setHnd(sanitizeSpecialValue(row.getBettingGameSpecialValue()));
                matchRow.setMarket_name(row.getBettingSubGameDescription());
                matchRow.setMarket_id(row.getBettingGameId());
                matchRow.setOdd(row.getBettingSubGameValue());
                matchRow.setSign_name(row.getBettingSubGameName());
                matchRow.setSign_id(row.getBettingSubGameId());

                simulateRequest.getSelections().add(matchRow);

            }

            // The source emits a collection; Observable::from flattens it into single rows, each
            // is wrapped, and toList gathers them, so onNext runs once with every row after the
            // source completes.
            feature.validateSimulateRows(settingsFeature.getSettings().getSimulateGatewayUrl(), simulateRequest)
                    .flatMap(Observable::from)
                    .map(SimulateRowItem::new)
                    .toList()
                    .subscribe(new BaseSubscriber<List<SimulateRowItem>>() {

                        @Override
                        public void onNext(List<SimulateRowItem> simulateMatchRows) {
                            super.onNext(simulateMatchRows);
                            Dump.info(simulateMatchRows);
                            if (parentView != null) {
                                // The dialog gets the original request along with the returned
                                // rows.
                                parentView.showDialog(simulateRequest, simulateMatchRows);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (parentView != null) {
                                parentView.showError(e.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Inverse of safeSpecialValue: empty or "-1" gives null, and any other value passes through.
     */
    private String sanitizeSpecialValue(String bettingGameSpecialValue) {
        if (!TextUtils.isEmpty(bettingGameSpecialValue) && !bettingGameSpecialValue.equals("-1")) {
            return bettingGameSpecialValue;
        } else {
            return null;
        }
    }

    private String safeCompetition(String competitionShort) {

        return TextUtils.isEmpty(competitionShort) ? "Test" : competitionShort;
    }

    /**
     * Fills an empty special value with "-1" so the selection id keeps its five parts.
     */
    private String safeSpecialValue(String specialValue) {
        return TextUtils.isEmpty(specialValue) ? "-1" : specialValue;
    }

    /**
     * Carries the same otp, source and tenant fields as loadSimulateRows but has no stake or
     * selections; the page is set to "/mybets".
     */
    public SimulateTicket getSimulateBetHistoryRequest() {
        User user = loginFeature.getCurrentUser();

        SimulateTicket simulateRequest = new SimulateTicket();
        simulateRequest.setOtp(user.getJwt());
        simulateRequest.setSource("ANDROID");
        simulateRequest.setTenant_id("123e4567-e89b-12d3-a456-426614174000");
        simulateRequest.setPage("/mybets");

        return simulateRequest;

    }

    public String getSimulateIframeUrl() {
        return settingsFeature.getSettings().getSimulateIframeUrl();
    }

    public void clearDraftTicket() {
        feature.clearDraftTicket();
    }

    /**
     * Callbacks for loadSimulateRows, called only while a view is attached.
     */
    interface View {
        void showDialog(SimulateTicket requestData, List<SimulateRowItem> simulateMatchRows);

        void showError(String message);
    }
}
