/*
 * Exposes four stream strings, G2 to G5, each read from the application settings feature on every
 * call. Nothing is cached, and the presenter keeps no state besides the settings feature.
 */
package com.cydedor.greektombo.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;

public class DrawPresenter {

    ApplicationSettingsFeature settingsFeature;

    public DrawPresenter(ApplicationSettingsFeature settingsFeature) {
        this.settingsFeature = settingsFeature;
    }

    public String getG2Stream() {
        return settingsFeature.getSettings().getG2Stream();
    }

    public String getG3Stream() {
        return settingsFeature.getSettings().getG3Stream();
    }

    public String getG4Stream() {
        return settingsFeature.getSettings().getG4Stream();
    }

    public String getG5Stream() {
        return settingsFeature.getSettings().getG5Stream();
    }
}
