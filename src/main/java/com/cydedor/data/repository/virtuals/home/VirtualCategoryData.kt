/*
 * Holds a category key and its names, mapped by string key.
 */
package com.cydedor.data.repository.virtuals.home

data class VirtualCategoryData(
    val key: String,
    val name: Map<String,String>
)
