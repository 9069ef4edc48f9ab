/*
 * Passes each OkHttp logging interceptor message to this Log's logger through its i call.
 */
package com.daldario.cloud.messenger.transport.util.logs

import okhttp3.logging.HttpLoggingInterceptor

fun Log.okHttpLogger(): HttpLoggingInterceptor.Logger {

    return HttpLoggingInterceptor.Logger { message ->
        logger.i { message }
    }
}
