/*
 * Static helpers for converting bytes to and from uppercase hex text, plus time formatting and an
 * empty-string check. hexToBytes relies on hexPairToByte to turn each digit pair into one byte.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ByteUtils {
    /**
     * Formats time as string.
     *
     * @param timeInMs
     *            the time in ms
     * @return the string
     */
    public static String formatTime(long timeInMs, String formatString) {
        // An invalid pattern throws here, outside the try. A failure inside format is swallowed,
        // and null is returned.
        SimpleDateFormat sdf = new SimpleDateFormat(formatString, Locale.getDefault());
        String result = null;

        try {
            Date date = new Date(timeInMs);
            result = sdf.format(date);
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * Returns null for a null or empty array. Each byte becomes two uppercase digits, with
     * negative bytes shown unsigned, so (byte)-1 gives "FF".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length < 1) {
            return null;
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    /**
     * Returns null when length is zero or less, or when offset plus length goes past the array
     * end. For example, offset 1 and length 35 over 36 bytes yields 70 digits.
     */
    public static String bytesToHexRange(byte[] bytes, int offset, int length) {
        if (bytes == null || bytes.length < offset + length || length <= 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = offset; i < offset + length; i++) {
            builder.append(String.format("%02X", bytes[i]));
        }
        return builder.toString();
    }

    /**
     * Input is case-insensitive, and null or fewer than two characters returns null. An odd final
     * digit is dropped, so "abc" becomes the single byte 0xAB.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() < 2) {
            return null;
        }

        int size = (hex.length() / 2);
        byte[] outputBytes = new byte[size];
        for (int i = 0; i < size; i++) {
            String item = hex.substring(i * 2, i * 2 + 2).toUpperCase();
            outputBytes[i] = hexPairToByte(item);
        }
        return outputBytes;
    }

    /**
     * Like bytesToHexRange, but with a single space between bytes, so {0x01, (byte)0xAB} gives "01
     * AB".
     */
    public static String bytesToHexSpaced(byte[] bytes, int offset, int length) {
        if (bytes == null || bytes.length < offset + length || length <= 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = offset; i < offset + length; i++) {
            builder.append(String.format("%02X ", bytes[i]));
        }
        return builder.toString().trim();
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * A character outside 0-9 or A-F counts as -1, so "G1" yields (byte)(-16 + 1), which is 0xF1,
     * instead of an error.
     */
    private static byte hexPairToByte(String hex) {
        String hexDigits = "0123456789ABCDEF";
        int first = hexDigits.indexOf(hex.charAt(0));
        int second = hexDigits.indexOf(hex.charAt(1));
        return (byte) (first * 16 + second);
    }
}
