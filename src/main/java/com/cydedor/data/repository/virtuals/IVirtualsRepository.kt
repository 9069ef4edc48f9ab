/*
 * Declares how the virtuals home content is loaded, as either home data or a UI error.
 */
package com.cydedor.data.repository.virtuals

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.virtuals.home.VirtualsHomeData
import com.cydedor.data.service.Result

interface IVirtualsRepository {
    suspend fun getVirtualsHomeContent() : Result<VirtualsHomeData, out UIError>
}
