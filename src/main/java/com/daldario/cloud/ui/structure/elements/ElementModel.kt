/*
 * Read-only view of an element's type, content, timestamp and scope; the type is -1 unless
 * overridden.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.StatementScope

@Deprecated("")
interface ElementModel {
    val elemType : Int
        get() = -1
    val elemContent: String
    val elemTimestamp: Long
    val elemScope: StatementScope
}
