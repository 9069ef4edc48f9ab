/*
 * Passes a user error report to UpdateErrorProvider and returns the report that provider gives
 * back, keeping no state of its own.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.UpdateErrorRepository;
import com.cydedor.data.repository.sources.entities.UpdateErrorProvider;
import com.cydedor.dto.UserErrorReport;

public class UpdateErrorRepositoryImpl implements UpdateErrorRepository {

    private final UpdateErrorProvider updateErrorProvider;

    public UpdateErrorRepositoryImpl(UpdateErrorProvider updateErrorProvider) {
        this.updateErrorProvider = updateErrorProvider;
    }

    @Override
    public UserErrorReport sendUserErrorReport(UserErrorReport userErrorReport) {
        return updateErrorProvider.sendUserError(userErrorReport);
    }
}
