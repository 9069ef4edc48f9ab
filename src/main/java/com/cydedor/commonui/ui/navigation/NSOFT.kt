/*
 * A fixed set of constants, each carrying a path string whose casing differs from entry to entry.
 */
package com.cydedor.commonui.ui.navigation

enum class NSOFT(val path: String) {
    LUCKYSIX("luckysix"),
    LUCKYX("luckyx"),
    KENO("keno"),
    NEXTSIX("nextsix"),
    LIGHTNINGSIX("NVNVLightningLuckySix"),
    CRASHCASH("CrashCash")
}
