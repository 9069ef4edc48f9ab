/*
 * Names the two sources a remote configuration can come from, a cache and the API.
 */
package com.cydedor.common_data.network.remoteconfig

enum class RemoteConfigLayer {
    CACHE,
    API
}
