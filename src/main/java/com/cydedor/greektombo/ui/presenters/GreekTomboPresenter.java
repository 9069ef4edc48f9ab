/*
 * Login-aware presenter for the main game screen; it adds only view tracking to LoginPresenter.
 * checkSessionStatus uses the view attached by onResume. After onPause it passes null, and the
 * inherited check then displays nothing.
 */
package com.cydedor.greektombo.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.greektombo.ui.features.LoginFeature;
import com.cydedor.greektombo.ui.views.LoginView;

public class GreekTomboPresenter extends LoginPresenter {

    private View parentView;

    public GreekTomboPresenter(LoginFeature feature, ApplicationSettingsFeature settingsFeature,
                               MoneyInputFormat moneyInputFormat) {
        super(feature, settingsFeature, moneyInputFormat);
    }

    public void checkSessionStatus() {
        checkSessionStatus(parentView);
    }

    public void onResume(View view) {
        this.parentView = view;
    }

    public void onPause() {
        this.parentView = null;
    }

    public interface View extends LoginView {

    }
}
