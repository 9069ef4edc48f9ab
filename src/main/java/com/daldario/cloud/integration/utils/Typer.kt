package com.daldario.cloud.integration.utils

import com.daldario.cloud.integration.bold.visitorapi.PersonType

/**
 * A chat participant who can be typing: an operator or the visitor.
 */
open class Typer @JvmOverloads constructor(
    val personType: PersonType,
    private var name: String = "",
    var personID: Long = 0L
) : Chatter {

    var isTyping: Boolean = false
    var imageURL: String? = null

    /**
     * name starts as an empty string and takes no null, so this never returns null.
     */
    override fun getName(): String = name

    fun setName(name: String) {
        this.name = name
    }

    override fun getImageUrl(): String? = imageURL

    override fun toString(): String = "Typer[$personType, $personID, $name, typing=$isTyping]"
}
