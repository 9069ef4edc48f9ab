/*
 * Marker interface extending ElementModel for system messages, without members.
 */
package com.daldario.cloud.ui.structure.elements

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
interface SystemMessageElementModel : ElementModel
