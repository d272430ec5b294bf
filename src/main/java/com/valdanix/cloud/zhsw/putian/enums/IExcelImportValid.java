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
     * Takes the field list so each column can add its field to it, along with two lookup maps.
     */
    void valid(List<ExcelImportField> list, DeviceFaultConfigExcelImportColumnEnum columnEnum, Map<String, String> deviceTypeNameMap, Map<String, String> manageUnitNameMap);
}
