/*
 * Contract for saving and reading the ApplicationState and for tracking skipped updates. An update
 * is marked ignored from its UpdateConfig but checked by a version string.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.models.update.ApplicationState;
import com.cydedor.models.update.UpdateConfig;

public interface ApplicationStateRepository {

    ApplicationState getApplicationState();

    boolean saveApplicationState(ApplicationState applicationState);

    boolean isUpdateIgnored(String latestAppVersion);

    boolean ignoreThisUpdate(UpdateConfig updateConfig);
}
