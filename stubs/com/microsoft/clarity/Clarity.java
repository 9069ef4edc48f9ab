// Stand-in for Microsoft Clarity's com.microsoft.clarity.Clarity (com.microsoft.clarity:clarity,
// not served): session analytics is a plain stand-in, so the user id is accepted and sent nowhere.
package com.microsoft.clarity;

public final class Clarity {

    private Clarity() {
    }

    public static void setCustomUserId(String customUserId) {
    }
}
