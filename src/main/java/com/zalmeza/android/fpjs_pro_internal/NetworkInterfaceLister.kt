/*
 * Enumerates the JVM's network interfaces into name and up-state records and skips any interface
 * whose properties throw.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.net.NetworkInterface

class NetworkInterfaceLister (
    networkInterfacesHolder: Holder
) : () -> List<NetworkInterfaceInfo> {
    override fun invoke(): List<NetworkInterfaceInfo> {
        return NetworkInterface.getNetworkInterfaces().toList().filterNotNull().mapNotNull {
            // isUp can throw SocketException. Wrapping each interface in Ok or Failure lets a
            // single failing interface drop out through mapNotNull instead of failing the whole
            // list.
            val info: Result2<*, *> = try {
                Ok(
                    NetworkInterfaceInfo(
                        it.name,
                        it.isUp
                    )
                )
            } catch (e: Throwable) {
                Failure(e)
            }
            info.getOrDefault(null) as NetworkInterfaceInfo?
        }
    }
}
