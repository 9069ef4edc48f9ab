// Stand-in for Microblink BlinkBarcode's com.microblink.blinkbarcode.view.BaseCameraEventsListener
// (com.microblink:blinkbarcode, not served): the base that the in-tree CameraEventsListener extends.
package com.microblink.blinkbarcode.view;

public interface BaseCameraEventsListener {
}
