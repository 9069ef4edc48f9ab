/*
 * Marks a carousel view as a chat element component holder without adding members.
 */
package com.daldario.cloud.ui.views.carousel

import com.daldario.cloud.ui.views.chatelement.ChatElementComponentHolder

interface CarouselViewHolder : ChatElementComponentHolder {
}
