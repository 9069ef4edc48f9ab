/*
 * Declares the single way to obtain menu configuration: a flow of results carrying either data or
 * a UIError.
 */
package com.cydedor.data.repository.appmenuconfig.repository

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.appmenuconfig.model.AppMenuConfigData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow

interface IAppMenuConfigRepository {
    fun getConfig(): Flow<Result<AppMenuConfigData, UIError>>
}
