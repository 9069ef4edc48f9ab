package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.UserErrorReport;
import com.cydedor.exceptions.APIException;

import javax.inject.Inject;

/**
 * Sends the user's report of a failed application update to the backend.
 */
public class UpdateErrorProvider {
    private final ExternalApiWrapper externalApiWrapper;

    @Inject
    public UpdateErrorProvider(ExternalApiWrapper externalApiWrapper) {
        this.externalApiWrapper = externalApiWrapper;
    }

    /** The answer of the backend, or null when the report could not be sent. */
    public UserErrorReport sendUserError(UserErrorReport userErrorReport) {
        try {
            return externalApiWrapper.reportUserUpdateFailed(userErrorReport);
        } catch (APIException e) {
            e.printStackTrace();
            return null;
        }
    }
}
