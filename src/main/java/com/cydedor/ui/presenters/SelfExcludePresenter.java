/*
 * Backs a self-exclusion screen: it shows the user's betting balance, submits an exclusion with
 * its duration, reason and note, and logs the user out. Results reach the view only while it is
 * attached, from onResume until onDestroy, since onPause leaves it in place. Logout tears down
 * push topic registration, ends the server session and clears the local ticket store.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.widget.TextView;

import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.ExclusionDuration;
import com.cydedor.dto.ExclusionResponseDTO;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SelfExclusionFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import rx.Observable;
import rx.functions.Action1;

public class SelfExcludePresenter {

    private View parentView;
    private final LoginFeature feature;
    private final SelfExclusionFeature selfExclusionFeature;
    private final TicketsFeature ticketsFeature;
    private final MoneyInputFormat moneyInputFormat;
    private final MarketConfig marketConfig;

    public SelfExcludePresenter(LoginFeature feature, SelfExclusionFeature selfExclusionFeature, TicketsFeature ticketsFeature, MarketConfig marketConfig, MoneyInputFormat moneyInputFormat) {
        this.feature = feature;
        this.selfExclusionFeature = selfExclusionFeature;
        this.ticketsFeature = ticketsFeature;
        this.moneyInputFormat = moneyInputFormat;
        this.marketConfig = marketConfig;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {

    }

    public void onDestroy(){
        parentView = null;
    }


    public boolean isSessionAlive(){
        return feature.isSessionAlive();
    }

    public void getUserMoney(TextView view){
         // Writes straight into the given TextView rather than through the attached view, as the
         // formatted betting balance, a space and the currency code.
         feature.getUserBalances(false, true)
                .subscribe(
                        userBalance -> view.setText(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode())),
                        Throwable::printStackTrace
                );
    }

    public void selfExcludePlayer(ExclusionDuration exclusionDuration, String exclusionReason, String note) {
        selfExclusionFeature.selfExcludePlayer(exclusionDuration, exclusionReason, note)
                .subscribe(exclusionResponseDTO -> {
                    if ( parentView != null )
                        parentView.handleResponse(exclusionResponseDTO);
                }, error -> {
                    // Every failure is printed and sent to Crashlytics; an authentication failure
                    // then opens the login dialog, and any other passes an empty string to
                    // handleError.
                    error.printStackTrace();
                    CrashlyticsWrapper.logException(error);
                    if ( parentView != null ) {
                        if( error instanceof APIAuthenticationException )
                            parentView.showAuthenticationDialog();
                        else
                            parentView.handleError("");
                    }
                });
    }

    public void logout(Context context){

        // Topic registration is stopped and cleared before the logout call, so it happens even
        // when logout returns no observable or fails.
        TopicRegistrationService.stopTopicService(context, feature.getIdentityNumber());
        TopicRegistrationService.unsubscribeEverything(context);

        Observable observable = feature.logout();
        if( observable != null )
            observable
                    .subscribe( (Action1<String>) o -> {
                if(context != null) {
                    // On successful logout the timer held by the application's lifecycle listener
                    // is cancelled; the cast requires the application context to be a
                    // WolfgangApplication.
                    WolfgangApplication wolfgangApplication = (WolfgangApplication) context.getApplicationContext();
                    wolfgangApplication.getLifeCycleListener().cancelTimer();
                }
            }, (Action1<Throwable>) error -> {
                error.printStackTrace();
            });

            // Runs whether or not a logout observable exists, and without waiting for its result.
            ticketsFeature.clearDatabase();
    }

    public boolean isSerbia(){
        // True only when the market's groupation id equals 1.
        return marketConfig.getGroupationId() == 1;
    }

    public interface View extends AuthUIComponent.AuthView{
        void handleResponse(ExclusionResponseDTO exclusionResponseDTO);
        void handleError(String error);
    }
}
