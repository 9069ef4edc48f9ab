/*
 * Adds nothing to MarathonRangPresenter. All loading and view callbacks come from the superclass,
 * and the constructor only passes its three dependencies on.
 */
package com.cydedor.ui.acivities.betrace;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.acivities.marathon.MarathonFeature;
import com.cydedor.ui.acivities.marathon.MarathonRangPresenter;
import com.cydedor.ui.features.LoginFeature;

public class BetRacePresenter extends MarathonRangPresenter {

    public BetRacePresenter(MarathonFeature marathonFeature, LoginFeature loginFeature, MoneyInputFormat moneyInputFormat) {
        super(marathonFeature, loginFeature, moneyInputFormat);
    }

}
