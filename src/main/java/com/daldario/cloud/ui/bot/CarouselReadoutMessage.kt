/*
 * Builds readouts for carousel chat elements, where each carousel item becomes one persistent
 * option; elements that are not carousels, or have no items, leave persistentOptions unchanged.
 */
package com.daldario.cloud.ui.bot

import com.daldario.cloud.integration.bot.models.MultiAnswerItem
import com.daldario.cloud.ui.structure.elements.CarouselChatElement
import com.daldario.cloud.ui.structure.elements.ChatElement

internal class CarouselReadoutMessage(chatElement: ChatElement) : ReadoutMessage(chatElement) {

    override fun parsePersistent(element: ChatElement) {
        (element as? CarouselChatElement)?.items?.also {
            persistentOptions = createItems(it)
        }
    }

    private fun createItems(carouselItems: MutableList<MultiAnswerItem>): List<ReadoutMessage> {
        return carouselItems.map { item ->
            object : ReadoutMessage() {
                // The body joins title and subtitle with "-", for example "Plan" and "Monthly"
                // give "Plan-Monthly"; the item's own persistent options use the item prefix, and
                // quick options are always empty.
                override var body: String = item.title + "-" + item.subtitle
                private var kind: String = "other"
                override val prefix: String = ReadoutMessage.CarouseItemPrefix

                override var persistentOptions: List<ReadoutOption>? =
                    item.persistentOptions?.let {
                        it.parseOptions(
                            ReadoutMessage.PersistentItemPrefix
                        )
                    }
                override var quickOptions: List<ReadoutOption>? = emptyList()
            }
        }.toList()
    }
}
