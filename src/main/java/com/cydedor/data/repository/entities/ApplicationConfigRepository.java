/*
 * Contract for application configuration: a deprecated version lookup by name, the update config
 * for a given current version, application settings and remote config, and the time of the last
 * config update as a Long.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.VersionInfo;
import com.cydedor.models.update.ApplicationSettings;
import com.cydedor.models.update.CurrentVersion;
import com.cydedor.models.update.UpdateConfig;

public interface ApplicationConfigRepository {

    @Deprecated
    VersionInfo[] oldUpdateConfigEndpoint(String name);

    UpdateConfig getModuleUpdateConfig(CurrentVersion version);

    ApplicationSettings getApplicationSettings();

    ApplicationSettings getRemoteConfig();

    Long getLastTimeConfigUpdated();
}
