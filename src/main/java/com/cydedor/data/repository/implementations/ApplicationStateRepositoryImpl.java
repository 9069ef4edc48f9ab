/*
 * Passes application-state reads and writes straight through to ApplicationStateProvider, with no
 * caching or extra checks. Each boolean result is whatever the provider reports.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.ApplicationStateRepository;
import com.cydedor.data.repository.sources.entities.ApplicationStateProvider;
import com.cydedor.models.update.ApplicationState;
import com.cydedor.models.update.UpdateConfig;

public class ApplicationStateRepositoryImpl implements ApplicationStateRepository {

    private final ApplicationStateProvider applicationStateProvider;

    public ApplicationStateRepositoryImpl(ApplicationStateProvider applicationStateProvider) {
        this.applicationStateProvider = applicationStateProvider;
    }

    @Override
    public ApplicationState getApplicationState() {
        return applicationStateProvider.getApplicationState();
    }

    @Override
    public boolean saveApplicationState(ApplicationState newStateData) {
        return applicationStateProvider.saveApplicationState(newStateData);
    }

    /**
     * Marking an update as ignored and later asking isUpdateIgnored both go to the same provider.
     * That provider decides how a version string is matched against an ignored config.
     */
    @Override
    public boolean ignoreThisUpdate(UpdateConfig mandatoryConfig) {
        return applicationStateProvider.ignoreThisUpdate(mandatoryConfig);
    }

    @Override
    public boolean isUpdateIgnored(String version) {
        return applicationStateProvider.isUpdateIgnored(version);
    }
}
