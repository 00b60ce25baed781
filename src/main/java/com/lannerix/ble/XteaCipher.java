/*
 * Implements the XXTEA block cipher over little-endian 32-bit words. encrypt packs the bytes with
 * their length added as an extra word, enciphers all the words with a key zero-padded to four
 * words, and returns every byte. decrypt packs without a length, deciphers, and reads the last
 * word as the length to trim the result. Empty input is returned unchanged.
 */
package com.lannerix.ble;

public final class XteaCipher {

    public static byte[] encrypt(byte[] sourceBytes, byte[] keyBytes) {
        if (sourceBytes.length == 0) {
            return sourceBytes;
        }
        int[] v = toInts(sourceBytes, true);
        int[] k = toInts(keyBytes, false);
        if (v.length > 1) { // 保证至少有一组数据被加密
            if (k.length < 4) { // 密钥调整为4个长度
                int[] key = new int[4];
                System.arraycopy(k, 0, key, 0, k.length);
                k = key;
            }
            v = encryptWords(v, k);
        }
        return toBytes(v, false);
    }

    /**
     * Each of the 6+52/(n+1) cycles adds DELTA to sum and mixes every word with its neighbours.
     * Example: 2 words give n=1 and 32 cycles; 4 words give 19 cycles.
     */
    public static int[] encryptWords(int[] v, int[] k) {
        int n = v.length - 1;
        if (n <= 0) {
            return v;
        }
        if (k.length < 4) {
            int[] key = new int[4];
            System.arraycopy(k, 0, key, 0, k.length);
            k = key;
        }
        // int arithmetic wraps modulo 2^32, as the cipher needs, and >>> keeps the right shifts
        // unsigned.
        int z = v[n], y = v[0], sum = 0, e, DELTA = 0x9e3779b9;
        for (int q = 6 + 52 / (n + 1); q-- > 0; ) { // 6+52/(n+1)个迭代轮次
            sum = sum + DELTA;
            // e and the low bits of each position choose which of the four key words that step
            // uses, through k[p&3^e].
            e = (sum >>> 2) & 3;
            for (int p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
            }
            y = v[0];
            z = v[n] += ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (k[n & 3 ^ e] ^ z);
        }
        return v;
    }

    public static int[] decryptWords(int[] v, int[] k) {
        int n = v.length - 1;
        if (n<=0){
            return v;}
        else {
        if (k.length < 4) {
            int[] key = new int[4];
            System.arraycopy(k, 0, key, 0, k.length);
            k = key;
        }
        // sum starts at DELTA times the cycle count, with wrapping, and drops by DELTA each cycle,
        // so it reaches 0 after exactly that many cycles; for 2 words it starts at 32*DELTA.
        int z = v[n], y = v[0], delta = 0x9e3779b9, sum = delta * (6 + 52 / (n + 1)), e;
        while (sum !=0){
            e = (sum >>> 2) & 3;
            // Undoes the words in reverse order, from the last down to index 1 and then word 0,
            // mirroring encryptWords.
            for (int p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
            }
            z = v[n];
            y = v[0] -= ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (k[0 ^ e] ^ z);
            sum -= delta;
        }
        return v;
        }
    }

    public static byte[] decrypt(byte[] sourceBytes, byte[] keyBytes) {
        if (sourceBytes.length == 0) {
            return sourceBytes;
        }
        int[] sourceBytesToInt = toInts(sourceBytes, false);
        int[] keyBytesToInt = toInts(keyBytes, false);
        // Input of 4 bytes or fewer packs into one word and is not deciphered.
        if (sourceBytesToInt.length > 1) {
            if (keyBytesToInt.length < 4) {
                int[] key = new int[4];
                System.arraycopy(keyBytesToInt, 0, key, 0, keyBytesToInt.length);
                keyBytesToInt = key;
            }
            sourceBytesToInt = decryptWords(sourceBytesToInt, keyBytesToInt);
        }
        // Returns null when the stored length is larger than the byte capacity of the words, which
        // is what a wrong key or damaged input usually gives.
        return toBytes(sourceBytesToInt, true);
    }

    /***
     *byte[1,2,3,4] ——> int[0x04030201]
     */
    public static int[] toInts(byte[] b, boolean includeLength) {
        // Example: 5 bytes need 2 words; with includeLength there are 3, and the last holds 5.
        int[] v = new int[((b.length & 3) == 0) ? (b.length >>> 2) : ((b.length >>> 2) + 1)]; // 对齐数位
        if (includeLength) {
            v = new int[v.length + 1]; // 末尾元素存储原文长度
            v[v.length - 1] = b.length; // 追加长度字段
        }
        for (int i = 0, n = b.length; i < n; i++) {
            // Byte i goes into word i/4 at bit (i%4)*8; the 0xFF mask stops a negative byte's sign
            // bits from spilling into the other bytes.
            v[i >>> 2] |= (0x000000FF & (int) b[i]) << ((i & 3) << 3);
        }
        return v;
    }

    /***
     int[0x04030201] ——> byte[1,2,3,4]
     */
    public static byte[] toBytes(int[] v, boolean includeLength) {
        // Each word holds 4 bytes; with includeLength the stored length replaces this count, so 3
        // words whose last holds 5 give 5 bytes.
        int n = v.length << 2;
        if (includeLength) {
            int m = v[v.length - 1]; // 获取原文长度
            if (m > n) { // 原文长度校验失败
                return null;
            }
            n = m;
        }
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (0x000000FF & (v[i >>> 2] >>> ((i & 3) << 3)));
        }
        return b;
    }
}
