/*
 * Callback for a tapped carousel image, receiving its url as a string.
 */
package com.daldario.cloud.ui.views.carousel

interface ItemListener {

    fun onImageClicked(url: String)

}
