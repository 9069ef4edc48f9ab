/*
 * Callback for statement responses that supplies StatementResponseAdapter and the
 * StatementResponse class for deserialization, with empty default handlers; Defaults lets callers
 * override only what they need.
 */
package com.daldario.cloud.integration.bot.models

import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.bot.utils.StatementResponseAdapter
import java.lang.reflect.Type

/**
 * Response callback for [StatementResponse] data, deserialized with [StatementResponseAdapter].
 */
@Deprecated("")
interface OnStatementResponse : OnDataResponse<StatementResponse> {
    override fun getTypeAdapter(): Any? {
        // A new adapter instance is created on each call.
        return StatementResponseAdapter()
    }

    override fun getType(): Type {
            return StatementResponse::class.java
        }

    fun onResponse(response: StatementResponse) {}
    override fun onResponse(response: Response<StatementResponse>) {}

    open class Defaults : OnStatementResponse
}
