/*
 * Stores and reads the app's ApplicationSettings object and the time the config was last updated,
 * both through PreferenceWrapper under fixed keys. When no stored settings come back, the read
 * falls back to a bundled asset and parses its JSON with this class's own ObjectParser. The
 * fallback result is not written back, so each read repeats the asset parse until saveSettings
 * stores a value.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.models.update.ApplicationSettings;

import javax.inject.Inject;

public class ApplicationSettingsProvider {
    /**
     * These are the stored key names; changing either string leaves values saved under the old key
     * unreachable.
     */
    private final static String APPLICATION_SETTINS = "application_settings";
    private static final String LAST_TIME_UPDATED_CONFIG = "last_time_updated_config";
    private final ObjectParser objectParser = new ObjectParser();

    private final PreferenceWrapper preferenceWrapper;

    @Inject
    public ApplicationSettingsProvider(PreferenceWrapper preferenceWrapper) {
        this.preferenceWrapper = preferenceWrapper;
    }

    public Long getConfigLastTimeUpdated() {
        return preferenceWrapper.getLong(LAST_TIME_UPDATED_CONFIG);
    }

    public ApplicationSettings getSettings() {
        ApplicationSettings settings = preferenceWrapper.getObject(APPLICATION_SETTINS, ApplicationSettings.class);
        if (settings == null) {
            // The key is cleared before the fallback, so whatever sat under it is removed even if
            // the asset read then fails.
            preferenceWrapper.clearValue(APPLICATION_SETTINS);
            try {
                String configJson = preferenceWrapper.assetFile("remoteConfig.json");
                return objectParser.deserialize(configJson, ApplicationSettings.class);
            } catch (Exception e) {
                e.printStackTrace();
                // settings is still null at this point, so any exception in the fallback makes the
                // method return null.
                return settings;
            }
        }
        return settings;
    }

    public void saveSettings(ApplicationSettings settings) {
        preferenceWrapper.putObject(APPLICATION_SETTINS, settings);
    }

    public void setConfigLastTimeUpdated(Long timeStamp) {
        preferenceWrapper.putLong(LAST_TIME_UPDATED_CONFIG, timeStamp);
    }
}
