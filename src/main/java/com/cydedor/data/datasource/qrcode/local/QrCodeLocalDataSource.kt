/*
 * Injectable singleton string-to-string in-memory cache; it adds nothing to InMemoryCache beyond
 * passing 0 to its constructor.
 */
package com.cydedor.data.datasource.qrcode.local

import com.cydedor.data.datasource.InMemoryCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QrCodeLocalDataSource @Inject constructor(
    ): InMemoryCache<String, String>(0) {

}
