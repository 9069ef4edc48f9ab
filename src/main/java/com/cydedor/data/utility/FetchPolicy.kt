/*
 * Two-way choice between serving cached data and forcing a network fetch.
 */
package com.cydedor.data.utility

enum class FetchPolicy {
    CACHE,
    FORCE_NETWORK,
}
