/*
 * Exposes a native ID encryption routine whose library loads when the class initializes.
 */
package com.cydedor.mobilecms.nfc;

import android.content.Context;

public class OBLOCrypto {
	
	static {
		System.loadLibrary("OBLOCrypto");
	}

    public native static synchronized String encryptId(Context context, String mUniqueID, String mKey);
}
