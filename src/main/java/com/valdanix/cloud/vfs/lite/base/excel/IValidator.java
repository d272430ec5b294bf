package com.valdanix.cloud.vfs.lite.base.excel;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * 校验接口
 */
public interface IValidator<A extends Annotation> {
    /**
     * 初始化
     * @param importField
     * @param annotation
     */
    void init(ImportField importField, A annotation);
    /**
     * 校验
     * @param value
     * @param context
     * @return 错误信息
     */
    String validate(Object value, Map<String, Object> context);
}
