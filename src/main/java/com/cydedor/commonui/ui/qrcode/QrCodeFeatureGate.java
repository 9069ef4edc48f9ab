/*
 * Reports the QR code feature as enabled: isEnabled always returns true.
 */
package com.cydedor.commonui.ui.qrcode;

public abstract class QrCodeFeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
