/*
 * Defines area prefixes for javax.measure. Every constant uses base 100 from getValue raised to
 * its exponent, so M_SQUARE scales by 100^0 = 1 and KILO_SQUARE by 100^3 = 1,000,000, which is the
 * square of the linear kilo factor.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import javax.measure.Prefix;

public enum SquarePrefixEnum implements Prefix {
    M_SQUARE("m", 0),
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
