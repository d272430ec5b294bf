/*
 * Rejects a non-empty value that is smaller than the annotation's decimal minimum. Both sides are
 * compared as BigDecimal parsed from text.
 */
package com.valdanix.cloud.vfs.lite.base.excel.validate;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.check.DecimalMinCheck;

import java.math.BigDecimal;
import java.util.Map;

public class DecimalMinValueValidator extends AbsNullableCheckValidator<DecimalMinCheck> {

    private BigDecimal value;

    private String message;

    @Override
    public void init(ImportField importFiled, DecimalMinCheck annotation) {
        this.value = new BigDecimal(annotation.value());
        this.message = annotation.message();
    }

    @Override
    protected String doValidate(Object value, Map context) {
        // Any value type is turned into text and then parsed; text that is not a number makes the
        // BigDecimal constructor throw NumberFormatException.
        BigDecimal decimalValue = new BigDecimal(String.valueOf(value));
        // The bound itself is allowed: with a minimum of "0", 0.00 passes and -0.5 returns the
        // message.
        if (this.value.compareTo(decimalValue) > 0) {
            return message;
        }
        return null;
    }
}
