/*
 * Decimal converter producing a Float through floatValue, with a default cap of 6 total digits
 * when ImportField.length is negative.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import java.math.BigDecimal;

public class FloatConvert extends DecimalNumberConvert<Float> {
    @Override
    public Float getValue(BigDecimal value) {
        return value.floatValue();
    }

    @Override
    public int getLength() {
        return 6;
    }
}
