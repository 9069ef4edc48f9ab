/*
 * Marker interface with no members, implemented by StickySystemElement.
 */
package com.daldario.cloud.ui.structure.elements

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
interface StickyElement {
}
