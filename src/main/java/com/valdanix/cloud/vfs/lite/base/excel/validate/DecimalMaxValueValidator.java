/*
 * Rejects a non-empty value that is greater than the annotation's decimal maximum. Both sides are
 * compared as BigDecimal, so no binary rounding is involved.
 */
package com.valdanix.cloud.vfs.lite.base.excel.validate;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.check.DecimalMaxCheck;

import java.math.BigDecimal;
import java.util.Map;

public class DecimalMaxValueValidator extends AbsNullableCheckValidator<DecimalMaxCheck> {

	private BigDecimal value;

	private String message;

	@Override
	public void init(ImportField importFiled, DecimalMaxCheck annotation) {
		this.value = new BigDecimal(annotation.value());
		this.message = annotation.message();
	}

	@Override
	protected String doValidate(Object value, Map context) {
		// The value is read through its text form, so Long, Double or String cells all parse;
		// non-numeric text throws NumberFormatException.
		BigDecimal decimalValue = new BigDecimal(String.valueOf(value));
		// compareTo ignores scale: with a maximum of "10", the value 10.00 passes and 10.01
		// returns the message.
		if (this.value.compareTo(decimalValue) < 0) {
			return message;
		}
		return null;
	}
}
