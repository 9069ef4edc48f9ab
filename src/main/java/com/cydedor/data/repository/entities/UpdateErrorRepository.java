/*
 * Contract for sending a user error report; the reply is of the same UserErrorReport type.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.UserErrorReport;

public interface UpdateErrorRepository {

    UserErrorReport sendUserErrorReport(UserErrorReport userErrorReport);
}
