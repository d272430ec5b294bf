/*
 * Supplies javax.measure area prefixes with base 100, so the factor is 100 raised to the exponent.
 * M_SQUARE scales by 1, and KILO_SQUARE by 100³ = 1,000,000, the number of square metres in a
 * square kilometre.
 */
package com.valdanix.cloud.zhsw.qxjc.enums;

import javax.measure.Prefix;

/**
 * <p>Title:SquarePrefixEnum</p>
 * <p>Description: 平方前缀单位枚举</p>
 */
public enum SquarePrefixEnum implements Prefix {


    M_SQUARE("m",0),
    KILO_SQUARE("k",3);

    private final String symbol;
    private final int exponent;
    SquarePrefixEnum(String symbol, int exponent) {
        this.symbol = symbol;
        this.exponent = exponent;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public Integer getValue() {
        return 100;
    }

    @Override
    public int getExponent() {
        return exponent;
    }

    @Override
    public String getName() {
        return name();
    }
}
