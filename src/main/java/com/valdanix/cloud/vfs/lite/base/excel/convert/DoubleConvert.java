/*
 * Decimal converter producing a Double through doubleValue, with a default cap of 15 total digits
 * when ImportField.length is negative.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import java.math.BigDecimal;

public class DoubleConvert extends DecimalNumberConvert<Double> {

    @Override
    public Double getValue(BigDecimal value) {
        return value.doubleValue();
    }

    @Override
    public int getLength() {
      return 15;
    }
}
