/*
 * Snapshot of QR availability, fetched URLs per ID (null if failed), pending IDs.
 */
package com.cydedor.commonui.ui.qrcode

data class QRCodeViewState(
    val qrCodeAvailable: Boolean = false,
    val qrCodeUrls: Map<String,String?> = emptyMap(),
    val qrCodesBeingLoaded: Set<String> = emptySet()
)
