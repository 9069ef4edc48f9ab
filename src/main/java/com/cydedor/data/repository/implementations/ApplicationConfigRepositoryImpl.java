/*
 * Fetches remote application configuration through ModuleUpdateProvider and stores its settings
 * through ApplicationSettingsProvider. getApplicationSettings and getLastTimeConfigUpdated then
 * read those stored values back. The two fetch paths differ. The versioned call always saves the
 * settings. The unversioned call saves them, and stamps the time, only when settings are present.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider;
import com.cydedor.data.repository.sources.entities.ModuleUpdateProvider;
import com.cydedor.dto.VersionInfo;
import com.cydedor.models.update.ApplicationConfigResponse;
import com.cydedor.models.update.ApplicationSettings;
import com.cydedor.models.update.CurrentVersion;
import com.cydedor.models.update.UpdateConfig;

public class ApplicationConfigRepositoryImpl implements ApplicationConfigRepository {

    private final ModuleUpdateProvider moduleUpdateProvider;
    private final ApplicationSettingsProvider applicationSettingsProvider;

    public ApplicationConfigRepositoryImpl(ModuleUpdateProvider moduleUpdateProvider,
                                           ApplicationSettingsProvider applicationSettingsProvider) {
        this.moduleUpdateProvider = moduleUpdateProvider;
        this.applicationSettingsProvider = applicationSettingsProvider;
    }

    @Override
    public UpdateConfig getModuleUpdateConfig(CurrentVersion currentVersion) {
        ApplicationConfigResponse appConfigResponse = moduleUpdateProvider.getApplicationConfigs(currentVersion);
        // The settings are saved before the update config is picked, and with no null check,
        // unlike in getRemoteConfig.
        applicationSettingsProvider.saveSettings(appConfigResponse.getApplicationSettings());

        // Only the first update config is returned. Any others in the response are dropped.
        return appConfigResponse.getUpdateConfigs().get(0);
    }

    @Override
    public ApplicationSettings getRemoteConfig() {

        ApplicationSettings applicationSettings = moduleUpdateProvider.getApplicationConfigs().getApplicationSettings();
        if (applicationSettings != null) {
            // The timestamp is in epoch milliseconds and is recorded only for a non-null result,
            // so getLastTimeConfigUpdated reports the last fetch that actually produced settings.
            // A null result is returned to the caller as is.
            applicationSettingsProvider.setConfigLastTimeUpdated(System.currentTimeMillis());
            applicationSettingsProvider.saveSettings(applicationSettings);
        }

        return applicationSettings;
    }

    @Override
    public ApplicationSettings getApplicationSettings() {
        return applicationSettingsProvider.getSettings();
    }

    @Override
    public Long getLastTimeConfigUpdated() {
        return applicationSettingsProvider.getConfigLastTimeUpdated();
    }

    @Override
    public VersionInfo[] oldUpdateConfigEndpoint(String endpoint) {
        return moduleUpdateProvider.oldUpdateConfigEndpoint(endpoint);
    }
}
