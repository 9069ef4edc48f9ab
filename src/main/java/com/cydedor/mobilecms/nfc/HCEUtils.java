package com.cydedor.mobilecms.nfc;

/**
 * Byte helpers of the card emulation service: APDUs as upper-case hex text (two characters a
 * byte, as HCEService compares them) and back, and joining a reply with its status word.
 */
public final class HCEUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private HCEUtils() {
    }

    /**
     * An empty array gives an empty string, and the output is always twice the input length.
     */
    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask after the shift drops the sign bits. Byte 0xAB is -85, -85 >> 4 is -6, and
            // -6 & 0x0F is 0xA, giving "AB".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    /**
     * "6F00" gives {0x6F, 0x00}; the text must have an even length.
     */
    public static byte[] hexStringToByteArray(String hex) {
        int length = hex.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Hex text of odd length: " + hex);
        }
        byte[] out = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            // Character.digit also reads lower-case digits, so "6f00" gives the same bytes as
            // "6F00".
            out[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return out;
    }

    /**
     * The bytes of first come before those of second, e.g. {0x01} and {0x02, 0x03} give {0x01,
     * 0x02, 0x03}. Neither input is changed.
     */
    public static byte[] concatenateByteArrays(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
