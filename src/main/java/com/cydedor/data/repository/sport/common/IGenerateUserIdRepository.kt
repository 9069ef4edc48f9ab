/*
 * Contract for getting a user ID as a Result that reports failures as UIError.
 */
package com.cydedor.data.repository.sport.common

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

interface IGenerateUserIdRepository {
    suspend fun generateUserId(): Result<String, UIError>
}
