package com.valdanix.cloud.vfs.lite.base.excel;

import java.util.Map;

/**
 * 自定义校验,用于其他校验方式无法满足时
 */
public interface ICustomCheck {

    /**
     * 校验单元格是否符合规则
     *
     * @param value
     * @param strValue
     * @param context
     * @return 错误信息
     */
    String check(Object value, String strValue, Map<String, Object> context);
}
