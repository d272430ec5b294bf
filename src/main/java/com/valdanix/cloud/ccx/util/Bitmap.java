/*
 * Keeps a growable bitmap in a byte array: bit n lives in byte n/8 at position 7 - n%8, so bit 0
 * is the high bit of the first byte. Setting a bit grows the array as needed, while reads past the
 * end report false or 0 without growing. Maps merge with union and can be counted or listed by
 * their set bits.
 */
package com.valdanix.cloud.ccx.util;

import com.beust.jcommander.internal.Lists;
import com.valdanix.cloud.ccx.exception.CcxException;

import java.util.Arrays;
import java.util.List;

public class Bitmap {

    private static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    private byte[] elementData;

    public Bitmap() {
        this(2);
    }

    public Bitmap(int initCapacity) {
        elementData = new byte[initCapacity];
    }

    /**
     * Uses the given array without copying, so changes are shared with the caller until growth
     * replaces the array.
     */
    public Bitmap(byte[] elementData) {
        this.elementData = elementData;
    }

    public static Bitmap create(byte[] elementData) {
        return new Bitmap(elementData);
    }

    /**
     * 将指定位置设置为1
     * @param index
     */
    public void set(int index) {
        set(index, true);
    }

    public void clear(int index) {
        set(index, false);
    }

    public boolean get(int index) {
        checkIndex(index);

        int site = index >> 3;
        // 获取当前容量
        int curCnt = elementData.length;
        if (site >= curCnt) {
            return false;
        }
        byte curByte = elementData[site];
        int idx = index & 0x07;
        // Index 100 is byte 12 with idx 4, so this tests bit 3 of that byte (mask 0x08).
        return (( (curByte) >>> (7 - idx)) & 0x01) == 1;
    }
    /**
     * 将指定位置设置为1或0
     * @param index
     * @param isOne
     */
    private void set(int index, boolean isOne) {
        checkIndex(index);

        int site = index >> 3;
        // 扩容
        ensureCapacityInternal(site);

        byte curByte = elementData[site];
        int idx = index & 0x07;

        byte comp = (byte) (1 << (7 - idx));
        if (isOne) {
            elementData[site] = (byte) (comp | curByte);
        } else {
            // XOR with all ones inverts the mask, so the AND clears only the target bit; for idx
            // 4, the mask 0x08 becomes 0xF7.
            comp = (byte) (comp ^ 0xFFFFFFFF);
            elementData[site] = (byte) (comp & curByte);
        }
    }

    public byte getByte(int index) {
        checkIndex(index);
        // 获取当前容量
        int curCnt = elementData.length;
        if (index >= curCnt) {
            return 0;
        }
        return elementData[index];
    }

    /**
     * Widens this map if needed so each of the other map's bytes has a slot, then ORs them in. The
     * argument is unchanged, and returning this allows chaining.
     */
    public Bitmap union(Bitmap bitmap) {
        int size = bitmap.size();
        // 扩容
        ensureCapacityInternal(size);

        for (int i = 0; i < size; i++) {
            byte tmp = bitmap.getByte(i);
            elementData[i] |= tmp;
        }

        return this;
    }

    public int countOnes() {
        int result = 0;

        for (byte b : elementData) {
            result += countOnes(b);
        }

        return result;
    }

    public int countOnes(int startBit, int endBit) {
        int result = 0;

        // Counts whole bytes, not exact bits: countOnes(3, 9) covers bytes 0 and 1, that is, bits
        // 0 to 15. The end is clamped to the last byte, and a start past the end gives 0.
        int startByte = startBit / 8;
        int endByte = endBit / 8;
        endByte = Math.min(endByte, elementData.length - 1);

        for (int i = startByte; i <= endByte; i++) {
            result += countOnes(elementData[i]);
        }
        return result;
    }

    public List<Integer> getOnes() {
        List<Integer> result = Lists.newArrayList();
        for (int i = 0; i < elementData.length; i++) {
            int b = Byte.toUnsignedInt(elementData[i]);
            // Shifts the unsigned byte right while j counts down, so the low bit always matches
            // index i*8+j. Within one byte, indexes are added from high to low; for example, 0x41
            // gives 7 and then 1.
            for (int j = 7; j >= 0; j--, b >>= 1) {
                if ((b & 0x01) == 1) {
                    result.add(i * 8 + j);
                }
            }
        }
        return result;
    }

    public int size() {
        return elementData.length;
    }

    public void checkIndex(int index) {
        if (index < 0) {
            throw new CcxException("非法索引：" + index);
        }
    }

    private int countOnes(byte b) {
        int result = 0;
        while (b != 0) {
            // Each step clears the lowest set bit, so 0b0110 becomes 0b0100 and then 0, giving a
            // count of 2. The compound assignment narrows back to byte, so negative bytes also
            // reach 0.
            b &= b - 1;
            result += 1;
        }
        return result;
    }

    private void ensureCapacityInternal(int site) {
        // 获取当前容量
        int curCnt = elementData.length;
        if (site >= curCnt) {
            if (curCnt >= MAX_ARRAY_SIZE) {
                throw new CcxException("Bitmap容量已达上限，无法继续扩容");
            }
            // 扩容
            grow(site);
        }
    }

    private void grow(int site) {
        // Grows to 1.5 times the needed byte index, at least one past it and capped at
        // MAX_ARRAY_SIZE; set(100) on a 2-byte map needs byte 12 and grows the array to 18.
        int newCapacity = site + (site >> 1);
        // 至少保证下标site可用
        newCapacity = Math.max(newCapacity, site + 1);
        newCapacity = Math.min(MAX_ARRAY_SIZE, newCapacity);
        elementData = Arrays.copyOf(elementData, newCapacity);
    }

    /**
     * Prints true, false, false and true, then counts of 3, 4 and 5, then 6 after the first union
     * and 10 after adding bm3.
     */
    public static void main(String[] args) {
        Bitmap bitmap = new Bitmap();

        bitmap.set(100);
        System.out.println(bitmap.get(100));
        bitmap.clear(100);
        System.out.println(bitmap.get(100));
        System.out.println(bitmap.get(103));

        bitmap.set(103);
        System.out.println(bitmap.get(103));

        System.out.println("=========================");

        Bitmap bm1 = new Bitmap();
        Bitmap bm2 = new Bitmap();
        Bitmap bm3 = new Bitmap();

        bm1.set(5);
        bm1.set(8);
        bm1.set(33);
        System.out.println("bm1: " + bm1.countOnes());

        bm2.set(4);
        bm2.set(8);
        bm2.set(55);
        bm2.set(107);
        System.out.println("bm2: " + bm2.countOnes());

        bm3.set(5);
        bm3.set(9);
        bm3.set(15);
        bm3.set(111);
        bm3.set(88);
        System.out.println("bm3: " + bm3.countOnes());

        bm1.union(bm2);
        System.out.println("bm1 union bm2: " + bm1.countOnes());

        bm1.union(bm2).union(bm3);
        System.out.println("bm1 union bm2 union bm3: " + bm1.countOnes());

    }
}
