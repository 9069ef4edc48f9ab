/*
 * Resolves the app's data directory by looking up this package's ApplicationInfo through the held
 * package manager and wrapping its dataDir.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager

internal class DataDirProvider(
    private val packageManagerHolder: PackageManagerHolder,
    private val packageName: String
) : (Marker) -> DataDirectory {
    override fun invoke(nothing: Marker): DataDirectory {
        // getApplicationInfo throws NameNotFoundException for a package that is not installed, and
        // nothing here catches it.
        return DataDirectory(
            packageManagerHolder.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            ).dataDir
        )
    }
}
