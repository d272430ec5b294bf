/*
 * Square-area prefixes for the javax.measure API, where each prefix scales a unit by getValue
 * raised to getExponent.
 */
package com.valdanix.huzhou.jcss.enums;

import javax.measure.Prefix;

/**
 * SquarePrefixEnum
 */
public enum SquarePrefixEnum implements Prefix{
	M_SQUARE("m", 0),
    KILO_SQUARE("k", 3);
	
	private final String symbol;
	private final int exponent;
	
	SquarePrefixEnum(String symbol, int exponent) {
        this.symbol = symbol;
        this.exponent = exponent;
    }
	

	@Override
	public String getSymbol() {
		return this.symbol;
	}

	@Override
	public Integer getValue() {
		// The base is 100 for both constants, so M_SQUARE scales by 100^0 = 1 and KILO_SQUARE by
		// 100^3 = 1,000,000, the number of square metres in a square kilometre.
		return 100;
	}


	@Override
	public int getExponent() {
		return this.exponent;
	}
	
	public String getName() {
		return name();
	}


}
