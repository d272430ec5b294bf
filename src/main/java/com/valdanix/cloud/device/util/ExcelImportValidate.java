package com.valdanix.cloud.device.util;

import java.util.List;

/**
 * <p description="Excel 导入验证接口"/>
 **/
@FunctionalInterface
public interface ExcelImportValidate<T> {
    /**
     * <p description="Excel 导入验证">
     * 验证并转换 Excel 导入数据
     * @param record 导入数据
     * @return 验证失败的消息，成功时返回 null 或空集合
     */
    List<String> validate(T record);
}
