/*
 * Enciphers or deciphers one 8-byte block with a 16-byte key, reading bytes as little-endian
 * 32-bit words. Both methods mix the two block words over num_rounds rounds using shifts, XOR and
 * a running sum of delta, then write the words back to bytes.
 */
package com.selberen.esl.util;

public class XteaCipher {

    private static int toUnsignedInt(byte x) {
        // Maps a signed byte to 0..255, so -1 becomes 255 and shifting it left does not spread
        // sign bits.
        return ((int) x) + (x >= 0 ? 0 : 256);
    }

    private byte[] intsToBytes(int[] data, int offset) {
        byte[] result = new byte[data.length << 2];

        // Byte j holds the lowest 8 bits of the word and byte j+3 the highest, matching
        // bytesToInts.
        for (int i = 0, j = offset; j < result.length; j += 4) {
            result[j + 3] = (byte) ((data[i] >> 24) & 0xFF);
            result[j + 2] = (byte) ((data[i] >> 16) & 0xFF);
            result[j + 1] = (byte) ((data[i] >> 8) & 0xFF);
            result[j] = (byte) (data[i] & 0xFF);
            i++;
        }

        return result;
    }

    private int[] bytesToInts(byte[] data, int offset) {
        int[] result = new int[data.length >> 2];

        // Reads from offset to the end, so data.length minus offset must be a multiple of 4, or
        // j+3 runs past the array.
        for (int i = 0, j = offset; j < data.length; j += 4) {
            result[i] = (toUnsignedInt(data[j + 3]) << 24) | (toUnsignedInt(data[j + 2]) << 16)
                    | (toUnsignedInt(data[j + 1]) << 8) | (data[j] & 0xFF);
            i++;
        }

        return result;
    }

    public byte[] encrypt(byte[] textBuffer, int offset, final byte[] key, int num_rounds) {
        // Only the first two words at offset are enciphered; any later words are returned
        // unchanged. The key needs at least 16 bytes.
        int v[] = bytesToInts(textBuffer, offset);
        int v0 = v[0], v1 = v[1];
        int delta = 0x9e3779b9;

        int k[] = bytesToInts(key, 0);
        int k0 = k[0], k1 = k[1], k2 = k[2], k3 = k[3];

        String s0 = String.format("%x", k[0]);
        String s1 = String.format("%x", k[1]);
        String s2 = String.format("%x", k[2]);
        String s3 = String.format("%x", k[3]);

        int sum = 0;
        for (int round = 0; round < num_rounds; round++) {
            sum += delta;
            v0 += ((v1 << 4) + k0) ^ (v1 + sum) ^ ((v1 >>> 5) + k1);
            v1 += ((v0 << 4) + k2) ^ (v0 + sum) ^ ((v0 >>> 5) + k3);
        }

        v[0] = v0;
        v[1] = v1;

        return intsToBytes(v, 0);
    }

    public byte[] decrypt(byte[] textBuffer, int offset, final byte[] key, int num_rounds) {
        int v[] = bytesToInts(textBuffer, offset);
        int v0 = v[0], v1 = v[1];

        int k[] = bytesToInts(key, 0);
        int k0 = k[0], k1 = k[1], k2 = k[2], k3 = k[3];

        int delta = 0x9e3779b9;
        // 初始值固定为32轮delta的累加值
        int sum = 0xc6ef3720;
        // Runs encrypt's steps backwards, v1 before v0 and with sum decreasing. With the fixed
        // starting sum, this inverts a 32-round encrypt made with the same key.
        for (int round = 0; round < num_rounds; round++) {
            v1 -= ((v0 << 4) + k2) ^ (v0 + sum) ^ ((v0 >>> 5) + k3);
            v0 -= ((v1 << 4) + k0) ^ (v1 + sum) ^ ((v1 >>> 5) + k1);
            sum -= delta;
        }

        v[0] = v0;
        v[1] = v1;

        return intsToBytes(v, 0);
    }
}
