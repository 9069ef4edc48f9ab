package com.cydedor.mobilecms.nfc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.util.Log;

import java.security.InvalidParameterException;

/**
 * Replies to ISO 7816-4 APDUs from an NFC reader and answers SELECT commands with a stored ID.
 * Every reply ends in a two-byte status word: 9000 for success, 6E00 when the class is not
 * supported, 6D00 when the instruction is not supported, and 6F00 when there is no precise
 * diagnosis.
 */
@SuppressLint("NewApi")
public class HCEService extends HostApduService {

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        Log.i("MozzartHCE", "Process APDU Command");
        
        if (apdu == null) {
            return HCEUtils.hexStringToByteArray("6F00");
        }
        
        // Hex string uses two characters per byte, so character offsets are twice the byte
        // offsets. CLA is chars 0-1, INS is chars 2-3, and the AID of a SELECT starts at char 10,
        // after P1, P2 and Lc.
        String apduString = HCEUtils.toHex(apdu);
        Log.i("MozzartHCE", "Process APDU Command HEX: " + apduString);
        
        String cla = apduString.substring(0, 2);
        String ins = apduString.substring(2, 4);

        // Only CLA 00 is supported.
        if (cla.equals("00") == false) {
            // CLA is not supported.
            Log.i("MozzartHCE", "Process APDU Command CLA_NOT_SUPPORTED");
            return HCEUtils.hexStringToByteArray("6E00");
        }

        // Check if this is a APDU Select command. Only Select AID is supported.
        if (ins.equals("A4") == false) {
            // INS is not supported.
            Log.i("MozzartHCE", "Process APDU Command INS_NOT_SUPPORTED");
            return HCEUtils.hexStringToByteArray("6D00");
        }

        String mID;
        String responseKey;

        // Reader selected the AID that answers with the Unique ID
        if (apduString.length() >= 22 && apduString.substring(10, 22).equals("FF0106699278")) {
            Log.d("MozzartHCE", "Process APDU Command: AID");
            mID = getID(getApplicationContext(), "uid");
            // A missing ID reads back as "", which sends 6F00 with a placeholder text instead of
            // 9000.
            responseKey = !mID.equals("") ? "9000" : "6F00";
            mID = !mID.equals("") ? mID : "Invalid Unique ID";

            // Concatenating Response mID + ResponseKey in bytes
            return HCEUtils.concatenateByteArrays(("OL-" + mID).getBytes(), HCEUtils.hexStringToByteArray(responseKey));
        }

        // Reader selected an AID starting with A0, answered with the Mozzart ID
        else if (apduString.length() >= 12 && apduString.substring(10, 12).equals("A0")) {
            Log.d("MozzartHCE", "Process APDU Command: Mozzart ID");
            mID = getID(getApplicationContext(), "mid");
            responseKey = !mID.equals("") ? "9000" : "6F00";
            mID = !mID.equals("") ? mID : "Invalid Mozzart ID";

            // Concatenating Response mID + ResponseKey in bytes
            return HCEUtils.concatenateByteArrays(("OL-" + mID).getBytes(), HCEUtils.hexStringToByteArray(responseKey));
        }

        // Invalid APDU request
        Log.i("MozzartHCE", "Process APDU Command: FAILED");
        // Any other SELECT falls through to this generic error.
        return HCEUtils.hexStringToByteArray("6F00");
    }
    
    @Override
    public void onDeactivated(int reason) {
        Log.d("MozzartHCE", "Deactivated: " + reason);
    }

	/**
	 * Sets Unique ID and encrypted Mozzart ID values to shared preferences
	 *
	 * @param context The app context
	 * @param uid Unique ID value
	 * @param mid Mozzart ID value
	 * @throws Exception InvalidParameterException if any argument is invalid
	 */
    public static void setMozzartID(Context context, String uid, String mid) throws Exception {
    	// Both values must be non-null and non-empty before anything is encrypted or stored.
    	if(uid == null || uid.equals("") || mid == null || mid.equals("")){
    		throw new InvalidParameterException("UID or MID is invalid!");
		}

		// Only uppercase letters and digits pass; lowercase, spaces and symbols are rejected.
		if (!uid.matches("^[A-Z0-9]*$")) {
			throw new InvalidParameterException("UID must contain only capital letters and numbers!");
		}

		// The stored "mid" is this encrypted form, never the raw mid, and processCommandApdu
		// returns it as is.
		String crypt = OBLOCrypto.encryptId(context, uid, mid);

		if(crypt == null || crypt.equals("")) {
			throw new Exception("Something went wrong with encryption!");
		}

        // Persist UID and encrypted MID values
        SharedPreferences settings = context.getSharedPreferences("MozzartHCE",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();

        edit.putString("uid", uid);
        edit.putString("mid", crypt);
        // apply() writes to disk in the background, but in-memory reads see the new values at
        // once.
        edit.apply();
    }

	/**
	 * Retrieves Unique ID or Mozzart ID from shared preferences
	 *
	 * @param context The app context
	 * @param key Unique ID or Mozzart ID as key value for the search
	 * @return String
	 */
    public static String getID(Context context, String key) {
		SharedPreferences settings = context.getSharedPreferences("MozzartHCE", Context.MODE_PRIVATE);
    	// Returns "" when the key was never stored, and processCommandApdu treats that as a
    	// missing ID.
    	return settings.getString(key, "");
	}
}
