/*
 * Returns true when an odd's win status is anything but ACTIVE or its match start has already
 * passed.
 */
package com.cydedor.ui.utils;

import com.cydedor.dto.EventOfferOddWinStatus;
import com.cydedor.dto.TicketPayInRequest;

import java.util.Date;

public class VFLUtils {

    public static boolean isBettingOnOddEnabled(TicketPayInRequest.EventOfferOdd odd, Date matchStart) {
        return odd.getWinStatus() != EventOfferOddWinStatus.ACTIVE
                || matchStart.getTime() < System.currentTimeMillis();

    }
}
