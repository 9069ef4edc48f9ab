/*
 * Contract for ending the current session, returning a status string or a UIError.
 */
package com.cydedor.data.utility.session

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

interface SessionDestroyDelegate {
    suspend fun destroySession(): Result<String, UIError>
}
