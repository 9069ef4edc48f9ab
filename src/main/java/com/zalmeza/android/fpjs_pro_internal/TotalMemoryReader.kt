/*
 * Fills an ActivityManager.MemoryInfo from the held activity manager and returns its total memory
 * in bytes; a null manager throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager

internal class TotalMemoryReader(
    val activityManagerHolder: ActivityManagerHolder
) : () -> Long {
    override fun invoke(): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManagerHolder.activityManager!!.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }
}
