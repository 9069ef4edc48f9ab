/*
 * Lets menu config responses expose a nullable order and enabled flag through one type.
 */
package com.cydedor.data.service.model.appmenuconfig

interface MenuConfigResponseItem {
    val order: Int?
    val enabled: Boolean?
}
