/*
 * Wraps a single required clearAndroid string, which has no default value.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

data class ClearCacheConfigData(val clearAndroid: String)
