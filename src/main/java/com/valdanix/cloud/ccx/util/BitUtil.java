/*
 * Reads and writes single bits of a long by wrapping it in a java.util.BitSet, where index 0 is
 * the least significant bit. Each setter returns a new long rather than changing its argument.
 */
package com.valdanix.cloud.ccx.util;

import java.util.BitSet;

public class BitUtil {

    /**
     * 设置指定位
     * @param bitIndex 位下标
     * @param value true/false
     */
    public static long set(long val, int bitIndex, boolean value) {
        BitSet bitSet = BitSet.valueOf(new long[] {val});
        // A negative index makes BitSet throw IndexOutOfBoundsException. An index of 64 or more
        // goes into a second word that the return below drops, so set(0L, 3) is 8 but set(0L, 64)
        // is 0.
        bitSet.set(bitIndex, value);
        // 全部位为false时toLongArray返回空数组
        long[] words = bitSet.toLongArray();
        return words.length == 0 ? 0L : words[0];
    }

    /**
     * 设置指定位为true
     * @param bitIndex 位下标
     */
    public static long set(long val, int bitIndex) {
        return set(val, bitIndex, true);
    }

    /**
     * 设置指定位置的value
     * @param bitIndexes 位下标
     * @param value true/false
     */
    public static long set(long val, int[] bitIndexes, boolean value) {
        BitSet bitSet = BitSet.valueOf(new long[] {val});
        for(int bitIndex : bitIndexes) {
            bitSet.set(bitIndex, value);
        }
        long[] words = bitSet.toLongArray();
        return words.length == 0 ? 0L : words[0];
    }

    /**
     * 设置指定位置为true
     * @param bitIndexes 位下标
     */
    public static long set(long val, int[] bitIndexes) {
        return set(val, bitIndexes, true);
    }

    /**
     * 获取指定位的值
     * @param bitIndex 下标
     */
    public static boolean get(long val, int bitIndex) {
        BitSet bitSet = BitSet.valueOf(new long[] {val});
        return bitSet.get(bitIndex);
    }

    /**
     * 获取闭区间的值，比如get(0, 2)，即取出第0到第2位的值，如果没有赋过值，那么默认为false
     * @param fromIndex 起始位下标，闭区间
     * @param toIndex 结束位下标，闭区间
     */
    public static boolean[] get(long val, int fromIndex, int toIndex) {
        BitSet bitSet = BitSet.valueOf(new long[] {val});
        // Both ends are inclusive: for val 5 (binary 101), get(5, 0, 2) gives [true, false, true].
        // A toIndex below fromIndex minus one gives a negative array size.
        boolean[] result = new boolean[toIndex - fromIndex + 1];
        for(int i = fromIndex;i <= toIndex; i++) {
            result[i - fromIndex] = bitSet.get(i);
        }
        return result;
    }

    /**
     * 获取下标0~63的值
     * @return boolean数组，下标0~63对应BitSet的下标0~63的值
     */
    public static boolean[] get(long val) {
        return get(val, 0, 63);
    }

    /**
     * Shows that BitSet accepts indexes past 63 by printing true three times.
     */
    public static void main(String[] args) {
        long val = 0L;
        BitSet bitSet = BitSet.valueOf(new long[]{val});
        bitSet.set(63, true);
        System.out.println(bitSet.get(63));
        bitSet.set(64, true);
        System.out.println(bitSet.get(64));
        bitSet.set(65, true);
        System.out.println(bitSet.get(65));
    }
}
