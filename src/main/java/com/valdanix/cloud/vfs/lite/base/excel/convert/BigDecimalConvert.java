/*
 * Decimal converter that returns the parsed BigDecimal unchanged and caps total digits at 20 when
 * ImportField.length is negative.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import java.math.BigDecimal;

public class BigDecimalConvert extends DecimalNumberConvert<BigDecimal> {
    protected final int length=20;
    @Override
    public BigDecimal getValue(BigDecimal value) {
        return value;
    }

    @Override
    public int getLength() {
        return this.length;
    }
}
