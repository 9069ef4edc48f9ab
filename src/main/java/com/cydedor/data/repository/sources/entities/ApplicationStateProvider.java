/*
 * Keeps two values in preferences through PreferenceWrapper: the saved ApplicationState object and
 * the version string of an update the user chose to skip. ignoreThisUpdate records an
 * UpdateConfig's version, and isUpdateIgnored later compares a version name with that stored
 * string, so both must use the same version format.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.models.update.ApplicationState;
import com.cydedor.models.update.UpdateConfig;

import javax.inject.Inject;

public class ApplicationStateProvider {
    private static final String IGNORE_UPDATE_KEY = "ignore:update";
    private static final String APPLICATION_STATE = "application:state";
    private final PreferenceWrapper preferenceWrapper;

    @Inject
    public ApplicationStateProvider(PreferenceWrapper preferenceWrapper) {
        this.preferenceWrapper = preferenceWrapper;
    }

    public ApplicationState getApplicationState() {
       return preferenceWrapper.getObject(APPLICATION_STATE, ApplicationState.class);
    }

    public boolean ignoreThisUpdate(UpdateConfig updateConfig) {
        return preferenceWrapper.putString(IGNORE_UPDATE_KEY, updateConfig.getVersion());
    }

    public boolean isUpdateIgnored(String versionName) {
        String ignoredVersion = preferenceWrapper.getString(IGNORE_UPDATE_KEY);
        // A match needs exact string equality, so "2.1" and "2.1.0", for example, count as
        // different versions.
        return ignoredVersion.equals(versionName);
    }

    public boolean saveApplicationState(ApplicationState applicationState) {
        return preferenceWrapper.putObject(APPLICATION_STATE, applicationState);
    }
}
