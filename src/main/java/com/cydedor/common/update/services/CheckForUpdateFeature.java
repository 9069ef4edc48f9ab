/*
 * Starts a config update check and returns the resulting update config, leaving out any version
 * the user chose to ignore.
 */
package com.cydedor.common.update.services;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.models.update.UpdateConfig;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckForUpdateFeature {

    private final ApplicationSettingsFeature applicationSettingsFeature;

    private final ApplicationStateFeature applicationStateFeature;

    private final AbstractConfigUpdateFeature configUpdateFeature;

    public CheckForUpdateFeature(ApplicationSettingsFeature applicationSettingsFeature, ApplicationStateFeature applicationStateFeature, AbstractConfigUpdateFeature configUpdateFeature){
        this.applicationSettingsFeature=applicationSettingsFeature;
        this.applicationStateFeature=applicationStateFeature;
        this.configUpdateFeature=configUpdateFeature;
    }

    public Observable<UpdateConfig> checkForUpdate(){
        // Starts the asynchronous check first. The observable returned below then yields a single
        // value from the subject: either a config cached from an earlier check or the one this
        // check publishes.
        configUpdateFeature.checkForUpdate();
        Dump.info(applicationSettingsFeature.getSettings());
        return configUpdateFeature.getLastConfigUpdate()
               .filter(config -> !applicationStateFeature.isUpdateIgnored(config.getVersion()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
