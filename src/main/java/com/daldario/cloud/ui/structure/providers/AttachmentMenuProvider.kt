package com.daldario.cloud.ui.structure.providers

import androidx.appcompat.app.AppCompatDialogFragment
import com.daldario.cloud.ui.fragments.MenuBottomSheetFragment

/**
 * This class is responsible for providing attachment menu.
 *
 */
@Deprecated("This API is deprecated.")
class AttachmentMenuProvider @JvmOverloads constructor(
    private val translationProvider: TranslationProvider = DefaultTranslationProvider()
) {

    /**
     * This method is responsible for providing attachment menu, based on given parameters.
     *
     * @param showAttachFile the flag which says if 'Attach file' menu element should be present
     * @param showAttachMedia the flag which says if 'Attach media' (photos + videos) menu element should be present
     * @param showAttachPhoto the flag which says if 'Attach photo' menu element should be present
     * @param showAttachVideo the flag which says if 'Attach video' menu element should be present
     * @param onSelect the function which will be called on selecting given attachment menu item
     */
    fun provideMenu(
        showAttachFile: Boolean = false,
        showAttachMedia: Boolean = false,
        showAttachPhoto: Boolean = false,
        showAttachVideo: Boolean = false,
        onSelect: (AttachmentMenuItemType) -> Unit
    ): AppCompatDialogFragment {
        // One builder per call, so each returned dialog holds only the items enabled for that
        // call.
        val builder = MenuBottomSheetFragment.Builder()

        // mapOf keeps insertion order, so the menu always lists photo, video, media, file in that
        // order whatever the argument order.
        val mapOfEntries = mapOf(
            AttachmentMenuItemType.PHOTO to showAttachPhoto,
            AttachmentMenuItemType.VIDEO to showAttachVideo,
            AttachmentMenuItemType.MEDIA to showAttachMedia,
            AttachmentMenuItemType.FILE to showAttachFile
        )

        // Disabled items are skipped entirely, not shown greyed out; with every flag false the
        // built menu has no items.
        mapOfEntries.forEach { entry ->
            val (menuItemType, showMenuItem) = entry
            if (showMenuItem) {
                // Each item's label comes from the translation provider, so a custom provider
                // changes the text without touching this list.
                builder.addItem(
                    id = menuItemType.id,
                    title = translationProvider.translate(
                        key = menuItemType.translationKey,
                        fallback = menuItemType.fallbackStringRes
                    ),
                    icon = menuItemType.iconRes
                ) {
                    // The lambda captures this item's type, so selection reports the tapped entry,
                    // not the last one in the loop.
                    onSelect(menuItemType)
                }
            }
        }

        // A new fragment is returned; showing it is left to the caller.
        return builder.build()
    }
}
