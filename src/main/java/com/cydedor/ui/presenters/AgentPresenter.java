/*
 * Drives agent-based payin and payout: it lists cities and agents through
 * BusinessUnitPayoutFeature, loads agent business units and reserves an agent for an amount.
 * setMode picks the flow, true for payin and false for payout. reserveAgent reads the mode at call
 * time, so setMode must run before reserving. Reservations count as successful only for status OK.
 * Other statuses show the server message, and failures show a localized reservation-failed string
 * read through the view's Context. The info texts come synchronously from the application
 * settings.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.Agent;
import com.cydedor.dto.AgentReservationResponse;
import com.cydedor.dto.City;
import com.cydedor.models.financialtransactions.BusinessUnit;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.BusinessUnitPayoutFeature;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.List;

public class AgentPresenter {

    private View parentView;
    private final BusinessUnitPayoutFeature feature;
    private final LoginFeature loginFeature;
    /**
     * False by default, so until setMode is called reserveAgent takes the payout path.
     */
    private boolean mode;
    private final ApplicationSettingsFeature settingsFeature;
    /**
     * Holds the last array emitted by loadBusinessUnits and stays null until that call succeeds.
     */
    private BusinessUnit[] bus;

    public interface View extends AuthUIComponent.AuthView {
        void showCities(List<City> cities);

        void showAgents(List<Agent> agents);

        void showResponse(AgentReservationResponse response);

        void showErrorResponse(String message);

        void setBusinessUnits(BusinessUnit[] businessUnits);

        Context getContext();
    }

    public AgentPresenter(BusinessUnitPayoutFeature feature, LoginFeature loginFeature,
                          ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.loginFeature = loginFeature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onDestroy() {
        this.parentView = null;
    }


    public void loadCities() {
        // The no-argument overload of getAgentsForCity yields the city list; the overload taking a
        // City yields that city's agents.
        feature.getAgentsForCity().subscribe(list -> {
            if(parentView != null)
                parentView.showCities(list);
        }, error ->{
            error.printStackTrace();
        });
    }

    public void loadAgentsForCity(City city) {
        feature.getAgentsForCity(city).subscribe(list -> {
            if(parentView != null) {
                parentView.showAgents(list);
            }
        }, error ->{
            error.printStackTrace();
        });
    }

    public void setMode(boolean isPayin) {
        this.mode = isPayin;
    }

    public boolean getMode() {
        return mode;
    }

    /**
     * The units are cached in bus and passed to the view only when it is attached.
     */
    public void loadBusinessUnits() {
        feature.getAgentBusinessUnits().subscribe(new DefaultSubscriber<BusinessUnit[]>(){

            @Override
            public void onNext(BusinessUnit[] units) {
                super.onNext(units);
                bus = units;
                if (parentView != null)
                    parentView.setBusinessUnits(units);
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures go only to the crash logger and a debug dump, so the view is not told
                // and keeps whatever units it already had.
                super.onError(throwable);
                CrashlyticsWrapper.logException(throwable);
                Dump.info("Error");
            }
        });
    }

    public void reserveAgent(double amount, BusinessUnit bu, String bId, String trId, String currency) {

        // Both branches take the same arguments and handle responses the same way; only the
        // feature call differs.
        if(mode) {
            feature.makePayinReservation(amount, bu, bId, trId, currency).subscribe(
                    response -> {
                        // Only the exact string OK counts as success. Any other status, such as a
                        // rejection, shows response.getMessage().
                        if(response.getStatus().equals("OK")) {
                            if (parentView != null)
                                parentView.showResponse(response);
                        } else {
                            if (parentView != null)
                                parentView.showErrorResponse(response.getMessage());
                        }
                    },
                    throwable -> {
                        throwable.printStackTrace();
                        // The view's Context is read inside the null check, so the string lookup
                        // happens only while a view is attached.
                        if (parentView != null)
                            parentView.showErrorResponse(parentView.getContext().getString(R.string.reservation_failed));
                    }

            );
        } else {
            feature.makePayoutReservation(amount,bu,bId,trId,currency).subscribe(
                    response -> {
                        if(response.getStatus().equals("OK")) {
                            if (parentView != null)
                                parentView.showResponse(response);
                        } else {
                            if (parentView != null)
                                parentView.showErrorResponse(response.getMessage());
                        }
                    },
                    throwable -> {
                        throwable.printStackTrace();
                        if (parentView != null)
                            parentView.showErrorResponse(parentView.getContext().getString(R.string.reservation_failed));
                    }

            );
        }
    }


    public String getAgentPayinText() {
        return settingsFeature.getSettings().getMozzartAgentsInfoText();
    }

    public String getAgentPayoutText() {
        return settingsFeature.getSettings().getMozzartAgentsPayoutInfoText();
    }
}
