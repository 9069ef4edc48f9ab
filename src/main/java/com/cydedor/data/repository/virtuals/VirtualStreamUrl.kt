/*
 * Pairs a virtual type with its stream URL, which may be null.
 */
package com.cydedor.data.repository.virtuals

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualType

data class VirtualStreamUrl(val virtualType: VirtualType, val url:String?)
