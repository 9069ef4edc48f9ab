/*
 * Holds an identity document type's numeric id and display name.
 */
package com.cydedor.data.repository.registration.data.info

data class IDTypeData(
    val id: Int,
    val name: String
)
