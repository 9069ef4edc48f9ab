/*
 * CustomViewConfig subtype that adds no members, used as the unavailable-chat view's settings
 * type.
 */
package com.daldario.cloud.ui.structure.configuration

@Deprecated(message = "Use ChatUIProvider")
class NoAvailableChatConfig: CustomViewConfig()
