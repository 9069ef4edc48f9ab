/*
 * Marker interface extending ElementModel with no members of its own.
 */
package com.daldario.cloud.ui.structure.elements

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
interface OutgoingElementModel : ElementModel {
}
