/*
 * Two calculation kinds, each with a prefix and a suffix string that default to empty.
 */
package com.cydedor.data.repository.transfer.data

enum class TransferCalculationType constructor(val prefix : String = "", val suffix : String = "") {
    INCREMENT(prefix = "+", suffix = ""),
    PERCENT(prefix = "", suffix = "%")
}
