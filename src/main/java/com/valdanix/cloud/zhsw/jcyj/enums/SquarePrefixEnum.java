/*
 * Supplies two javax.measure prefixes for area units, square metre and square kilometre, as base
 * 100 raised to each exponent.
 */
package com.valdanix.cloud.zhsw.jcyj.enums;

import javax.measure.Prefix;

/**
 * 面积单位前缀
 */
public enum SquarePrefixEnum implements Prefix {
    M_SQUARE("m", 0),
    KILO_SQUARE("k", 3),
    ;

    SquarePrefixEnum(String symbol, int exponent) {
        this.symbol = symbol;
        this.exponent = exponent;
    }

    /**
     * 前缀
     */
    private final String symbol;

    /**
     * 指数
     */
    private final int exponent;


    public String getSymbol() {
        return this.symbol;
    }

    @Override
    public Integer getValue() {
        // Base 100 with exponent 3 gives 100^3 = 1,000,000, the number of square metres in a
        // square kilometre; exponent 0 gives a factor of 1.
        return 100;
    }

    public int getExponent() {
        return this.exponent;
    }

    public String getName() {
        return this.name();
    }
}
