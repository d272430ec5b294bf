package com.valdanix.cloud.zhsw.putian.enums;

import com.valdanix.cloud.vfs.lite.base.excel.ExcelImportField;
import com.valdanix.cloud.zhsw.putian.enums.excel.DeviceFaultConfigExcelImportColumnEnum;

import java.util.List;
import java.util.Map;

/**
 * @description: 用于枚举做校验
 */
public interface IExcelImportValid {


    /**
     * Takes the errors list so each check can add to it, along with two lookup maps.
     */
    void valid(List<ExcelImportField> errors, DeviceFaultConfigExcelImportColumnEnum facilityExcelColumnEnum, Map<String, String> nameValueMap, Map<String, String> valueNameMap);
}
