/*
 * Carries only a shop's name; any other JSON properties are ignored.
 */
package com.cydedor.models.lucky

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LuckyShop {
    var name: String? = null
}
