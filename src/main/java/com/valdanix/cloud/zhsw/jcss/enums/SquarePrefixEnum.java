/*
 * Area scale prefixes for javax.measure: each constant is the base from getValue, always 10,
 * raised to its exponent, so M_SQUARE scales by 1 and KILO_SQUARE by 10^3 = 1000.
 */
package com.valdanix.cloud.zhsw.jcss.enums;

import javax.measure.Prefix;

/**
 * 面积单位枚举
 */
public enum SquarePrefixEnum implements Prefix {

    // 平方米
    M_SQUARE("m", 0),

    // 千平方米
    KILO_SQUARE("k", 3);

    private final String symbol;
    private final int exponent;


    SquarePrefixEnum(String symbol, int exponent) {
        this.symbol = symbol;
        this.exponent = exponent;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public Integer getValue() {
        return 10;
    }

    public int getExponent() {
        return exponent;
    }

    public String getName() {
        return name();
    }
}
