/*
 * An async provider from string lists to value lists that also handles personal-info requests
 * through the request's callback type.
 */
package com.daldario.cloud.integration.bot.utils

import com.daldario.cloud.core.utils.AsyncDataProvider
import com.daldario.cloud.integration.bot.models.PersonalInfoRequest

interface EntitiesProvider: AsyncDataProvider<ArrayList<String>, ArrayList<Any>> {
    fun provide(personalInfoRequest: PersonalInfoRequest, callback: PersonalInfoRequest.Callback)
}
