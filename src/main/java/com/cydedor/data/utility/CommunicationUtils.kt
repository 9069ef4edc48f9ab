/*
 * Walks every network interface and its addresses, skips loopback ones, and returns the first host
 * address of the requested family, or null when none matches.
 */
package com.cydedor.data.utility

import java.net.NetworkInterface
import java.util.Collections

fun getIPAddress(useIPv4: Boolean) : String? {
    Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { networkInterface ->
        Collections.list(networkInterface.inetAddresses).forEach { internetAddress ->
            if(!internetAddress.isLoopbackAddress) {
                // A null host address skips only this address, not the whole search.
                val hostAddress = internetAddress.hostAddress ?: return@forEach

                val isIPv4 = hostAddress.indexOf(':') < 0

                if(useIPv4 && isIPv4) {
                    return hostAddress
                }

                if(!useIPv4 && !isIPv4) {
                    // Drop the IPv6 zone suffix
                    val delimiter = hostAddress.indexOf('%')

                    // For example, fe80::1%wlan0 becomes FE80::1.
                    return if(delimiter < 0) hostAddress.uppercase() else hostAddress.substring(0, delimiter).uppercase()
                }
            }
        }
    }

    return null
}
