/*
 * Implements the javax.measure Prefix contract for square-unit prefixes. Each constant has a
 * symbol and an exponent that is applied to base 100.
 */
package com.valdanix.cloud.zhsw.putian.enums;

import javax.measure.Prefix;

/**
 * <p>
 * 前缀枚举类——平方
 * </p>
 *
 */
public enum SquarePrefixEnum implements Prefix {

    /**
     *  m为平方米
     */
    M_SQUARE("m",0),

    /**
     *  k为平方千米
     */
    KILO_SQUARE("k",3),
    ;

    /**
     * 符号
     */
    private final String symbol;

    /**
     * 指数
     */
    private final int exponent;

    SquarePrefixEnum(String symbol, int exponent) {
        this.symbol = symbol;
        this.exponent = exponent;
    }

    @Override
    public String getSymbol() {
        return this.symbol;
    }

    /**
     * Every constant reports base 100, so the scale is 100 to the power of the exponent.
     * KILO_SQUARE gives 100^3 = 1,000,000 square metres per square kilometre, and M_SQUARE gives
     * 100^0 = 1.
     */
    @Override
    public Integer getValue() {
        return 100;
    }

    @Override
    public int getExponent() {
        return this.exponent;
    }

    /**
     * Returns the constant name, e.g. "KILO_SQUARE", not the symbol.
     */
    @Override
    public String getName() {
        return this.name();
    }
}
