/*
 * Fetches module update configuration for the current user from the remote API, taking the user
 * from UserDataProvider. One form of getApplicationConfigs narrows the response to the config of
 * the caller's module and copies in the application-wide settings; the other returns the response
 * unchanged. A version-check call is also passed through to the API.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.VersionInfo;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.update.ApplicationConfigResponse;
import com.cydedor.models.update.CurrentVersion;
import com.cydedor.models.update.UpdateConfig;
import com.cydedor.models.user.User;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ModuleUpdateProvider {
    private final ExternalApiWrapper externalApiWrapper;
    private final UserDataProvider userDataProvider;

    @Inject
    public ModuleUpdateProvider(ExternalApiWrapper externalApiWrapper, UserDataProvider userDataProvider) {
        this.externalApiWrapper = externalApiWrapper;
        this.userDataProvider = userDataProvider;
    }

    /**
     * Scans the remote configs for the first one whose module equals currentVersion's module. It
     * copies the optional version and the modules-for-update from the application settings into
     * that config, and returns a new response holding just that config and the same settings. For
     * example, with configs for modules A and B and a current module of B, only B's config is
     * returned.
     */
    public ApplicationConfigResponse getApplicationConfigs(CurrentVersion currentVersion) {

        User currentUser = userDataProvider.getCurrentUser();
        ApplicationConfigResponse remoteResult = externalApiWrapper.getModuleUpdateConfig(currentUser);
        ApplicationConfigResponse expectedResult = new ApplicationConfigResponse();
        if (remoteResult.getUpdateConfigs() != null) {

            for (int i = 0; i < remoteResult.getUpdateConfigs().size(); i++) {
                if (remoteResult.getUpdateConfigs().get(i).getModule().equals(currentVersion.getModule())) {
                    // The single-element list cannot be resized, but its element is the same
                    // object as in the remote response, so the setters below change that object
                    // too.
                    List<UpdateConfig> updateConfigs = Collections.singletonList(remoteResult.getUpdateConfigs().get(i));

                    updateConfigs.get(0).setOptionalVersion(remoteResult.getApplicationSettings().getOptionalVersion());
                    updateConfigs.get(0).setModulesForUpdate(remoteResult.getApplicationSettings().getModulesForUpdate());
                    expectedResult.setUpdateConfigs(updateConfigs);
                    expectedResult.setApplicationSettings(remoteResult.getApplicationSettings());
                    return expectedResult;
                }
            }
        }
        // Reached when the config list is null or no module matches; the exception message carries
        // the module name.
        throw new APIException("Nema configa za module: " + currentVersion.getModule());
    }

    /**
     * Sends the version string to the version-check endpoint and returns its result as is.
     */
    public VersionInfo[] oldUpdateConfigEndpoint(String version) {
        return externalApiWrapper.versionCheck(version);
    }


    /**
     * Returns the whole remote response for the current user, with no module filtering or settings
     * copying.
     */
    public ApplicationConfigResponse getApplicationConfigs() {
        User currentUser = userDataProvider.getCurrentUser();
        return externalApiWrapper.getModuleUpdateConfig(currentUser);
    }
}
