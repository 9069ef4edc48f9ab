/*
 * Pairs each bet race decision with its external status string.
 */
package com.cydedor.data.usecase.betrace

enum class BetraceDecisionType(val externalStatus: String) {
    ACCEPT("ACCEPTED"),
    DECLINE("DECLINED")
}
