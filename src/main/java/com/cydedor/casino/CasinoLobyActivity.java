package com.cydedor.casino;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.cydedor.BaseActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.casino.CasinoGame;
import com.cydedor.backend.domain.casino.CasinoGamesRequest;
import com.cydedor.backend.domain.casino.OmegaWalletTransferRequest;
import com.cydedor.backend.domain.casino.TransferResponse;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.casino.fragments.CasinoCategoryFragment;
import com.cydedor.events.EndRefreshEvent;
import com.cydedor.events.StartRefreshEvent;
import com.cydedor.util.CrashlyticsWrapper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The v1 casino lobby: the mobile casino games (casino-mobile-games-v2), shown as a grid
 * (CasinoCategoryFragment); a game opens in the casino game screen.
 */
public class CasinoLobyActivity extends BaseActivity {

    private static final String GAMES_TAG = "casino_games";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casino_lobby_v1);
        getApplicationComponent().inject(this);
        initGui();

        if (getSupportFragmentManager().findFragmentByTag(GAMES_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.casino_games, new CasinoCategoryFragment(), GAMES_TAG)
                    .commitNow();
        }
        updateUserRepresentation();
        refresh(false);
    }

    /** The kind of games the lobby asks for. */
    protected String getGamesType() {
        return "CASINO";
    }

    @Override
    public void refreshUserState() {
    }

    @Override
    public void refresh(boolean onlyTicket) {
        CasinoGamesRequest request = new CasinoGamesRequest();
        request.setType(getGamesType());
        request.setLanguageId(getResources().getInteger(R.integer.language_id));
        request.setCountryId(getResources().getInteger(R.integer.country_id));
        if (userProvider.isSessionAlive()) {
            AuthenticationResponse auth = userProvider.getUser().getAuthenticationResponse();
            request.setUserId(auth.getUserId());
            request.setSessionId(auth.getSessionId());
        }
        EventBus.getDefault().post(new StartRefreshEvent());
        Observable.fromCallable(() -> MozzartApplication.getAPIService().getMobileCasinoGames(request).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showGames, throwable -> {
                    CrashlyticsWrapper.logException(throwable);
                    showGames(null);
                });
    }

    private void showGames(ArrayList<CasinoGame> games) {
        EventBus.getDefault().post(new EndRefreshEvent());
        if (games == null) {
            Toast.makeText(this, R.string.error_in_communication_check_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        CasinoCategoryFragment fragment = (CasinoCategoryFragment) getSupportFragmentManager().findFragmentByTag(GAMES_TAG);
        if (fragment != null) {
            fragment.setData(games.toArray(new CasinoGame[0]));
        }
    }
    /**
     * The casino banking dialog: moves money from the user's account to the casino wallet or back
     * (casino-deposit / casino-withdraw); the balance is reloaded after a transfer.
     */
    public static void showBankingDialog(BaseActivity activity) {
        if (activity == null) {
            return;
        }
        if (!activity.userProvider.isSessionAlive()) {
            Toast.makeText(activity, R.string.must_be_logged_in_to_play, Toast.LENGTH_SHORT).show();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.include_casino_banking, null);
        EditText toCasino = (EditText) view.findViewById(R.id.amount_mozzart_to_casino);
        EditText fromCasino = (EditText) view.findViewById(R.id.amount_casino_to_mozzart);
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress_bar);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.submit_mozzart_to_casino).setOnClickListener(v -> transfer(activity, dialog, progress, toCasino, true));
        view.findViewById(R.id.submit_casino_to_mozzart).setOnClickListener(v -> transfer(activity, dialog, progress, fromCasino, false));
        dialog.show();
    }

    private static void transfer(BaseActivity activity, AlertDialog dialog, ProgressBar progress, EditText amountView, boolean toCasino) {
        double amount;
        try {
            amount = Double.parseDouble(amountView.getText().toString().replace(',', '.'));
        } catch (NumberFormatException e) {
            amountView.setError(activity.getString(R.string.error_on_payin));
            return;
        }
        AuthenticationResponse auth = activity.userProvider.getUser().getAuthenticationResponse();
        OmegaWalletTransferRequest request = new OmegaWalletTransferRequest();
        request.setSessionId(auth.getSessionId());
        request.setUserId(auth.getUserId());
        request.setAmount(amount);
        setSubmitEnabled(dialog, false);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        Observable.fromCallable(() -> (toCasino
                        ? MozzartApplication.getAPIService().casinoDeposit(request)
                        : MozzartApplication.getAPIService().casinoWithdraw(request)).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> transferDone(activity, dialog, progress, response), throwable -> {
                    CrashlyticsWrapper.logException(throwable);
                    transferDone(activity, dialog, progress, null);
                });
    }

    private static void setSubmitEnabled(AlertDialog dialog, boolean enabled) {
        dialog.findViewById(R.id.submit_mozzart_to_casino).setEnabled(enabled);
        dialog.findViewById(R.id.submit_casino_to_mozzart).setEnabled(enabled);
    }

    private static void transferDone(BaseActivity activity, AlertDialog dialog, ProgressBar progress, TransferResponse response) {
        setSubmitEnabled(dialog, true);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        if (response != null && "OK".equalsIgnoreCase(response.getStatus())) {
            Toast.makeText(activity, R.string.success, Toast.LENGTH_SHORT).show();
            activity.loadBalances(true);
            dialog.dismiss();
        } else {
            Toast.makeText(activity, response != null && response.getMessage() != null ? response.getMessage()
                    : activity.getString(R.string.error_in_communication), Toast.LENGTH_SHORT).show();
        }
    }
}
