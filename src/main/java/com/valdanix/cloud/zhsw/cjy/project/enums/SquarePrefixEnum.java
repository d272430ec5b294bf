/*
 * Supplies area prefixes for javax.measure units. The library scales by value raised to exponent,
 * so base 100 with exponent 3 gives 100^3 = 1,000,000, the square metres in a square kilometre,
 * and exponent 0 gives factor 1.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import javax.measure.Prefix;

/**
 * 自定义平方前缀
 *
 */
public enum SquarePrefixEnum implements Prefix {
    /**
     * 无前缀
     */
    M_SQUARE("m", 0),

    /**
     * 千，km
     */
    KILO_SQUARE("k", 3);

    private final String symbol;
    private final int exponent;

    SquarePrefixEnum(String symbol, int exponent) {
        this.symbol = symbol;
        this.exponent = exponent;
    }

    public String getSymbol() {
        return this.symbol;
    }

    @Override
    public Integer getValue() {
        return 100;
    }

    public int getExponent() {
        return this.exponent;
    }

    public String getName() {
        return name();
    }
}
