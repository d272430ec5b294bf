package com.valdanix.cloud.vfs.lite.base.excel.convert;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

public abstract class AbsValueConvert<T> implements IValueConvert<T> {
    private final String defaultInvalidValue="@null";
    @Override
    public ConvertResult<T> convert(Object value, String valueStr, ImportField importField) {
        if (importField.trim()&&valueStr!=null){
            valueStr=valueStr.trim();
        }
        // When a default is set, an empty cell converts the default text, so required never fails.
        // Without a default, an optional empty cell converts to null.
        if ((value==null||valueStr==null||"".equals(valueStr))){
            if (!defaultInvalidValue.equals(importField.defaultValue())){
               return doConvert(importField.defaultValue(),importField.defaultValue(),importField);
            }
            if (importField.required()){
                return ConvertResult.newFail("值不能为空");
            }
            return ConvertResult.newSuccess(null);
        }
        return doConvert(value,valueStr,importField);
    }

    public abstract ConvertResult<T> doConvert(Object value, String valueStr, ImportField importField);

}
