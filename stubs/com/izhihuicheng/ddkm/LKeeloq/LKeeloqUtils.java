/*
 * Stand-in for the door-lock SDK's KeeLoq cipher (com.izhihuicheng.ddkm.LKeeloq), which can't be
 * had: the KeeLoq block cipher (32-bit blocks, 64-bit key, 528 rounds) written from its public
 * description, each block written out as eight hex digits.
 */
package com.izhihuicheng.ddkm.LKeeloq;

public class LKeeloqUtils {

    private static final int NLF = 0x3A5C742E;

    private LKeeloqUtils() {
    }

    /**
     * Enciphers the first length bytes of data (whole 4-byte blocks) with the first 8 bytes of key
     * and writes the hex text into out; returns how many bytes of out it wrote.
     */
    public static int encrypt(byte[] data, int length, byte[] key, byte[] out) {
        long k = 0;
        for (int i = 0; i < 8; i++) {
            k = (k << 8) | (i < key.length ? key[i] & 0xFF : 0);
        }
        int written = 0;
        for (int offset = 0; offset + 4 <= length && written + 8 <= out.length; offset += 4) {
            int block = ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
                    | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
            String hex = String.format("%08X", encryptBlock(block, k));
            for (int i = 0; i < 8; i++) {
                out[written++] = (byte) hex.charAt(i);
            }
        }
        return written;
    }

    static int encryptBlock(int x, long key) {
        for (int r = 0; r < 528; r++) {
            int index = bit(x, 1) | bit(x, 9) << 1 | bit(x, 20) << 2 | bit(x, 26) << 3
                    | bit(x, 31) << 4;
            int keyBit = (int) ((key >>> (r % 64)) & 1);
            int next = bit(x, 0) ^ bit(x, 16) ^ bit(NLF, index) ^ keyBit;
            x = (x >>> 1) | (next << 31);
        }
        return x;
    }

    private static int bit(int value, int n) {
        return (value >>> n) & 1;
    }
}
