/*
 * Defines two area prefixes for the javax.measure API, each with base 100 and its own exponent.
 */
package com.valdanix.cloud.warehouse.enums;

import javax.measure.Prefix;

public enum SquarePrefixEnum implements Prefix {//实现自定义prefix
    M_SQUARE("m", 0),
    KILO_SQUARE("k", 3);

    private final String symbol;
    private final int exponent;

    SquarePrefixEnum(final String symbol, final int exponent) {
        this.symbol = symbol;
        this.exponent = exponent;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * The factor is this base raised to the exponent: M_SQUARE gives 100^0 = 1, and KILO_SQUARE
     * gives 100^3 = 1,000,000.
     */
    @Override
    public Integer getValue() {
        return 100;
    }

    public int getExponent() {
        return exponent;
    }

    @Override
    public String getName() {
        return name();
    }

}
