/*
 * Two kinds of ticket entry, REGULAR or SHARECODE, stored in MyBetsItemInfo.itemType.
 */
package com.cydedor.data.repository.mybets.models.overview

enum class MyBetsItemType{
    REGULAR,
    SHARECODE
}
