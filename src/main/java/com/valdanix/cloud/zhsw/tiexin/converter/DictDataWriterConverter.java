/*
 * Writes a DictDataDTO field to an Excel cell: support picks the fields this converter handles,
 * and convert turns each one into a String cell holding the dictionary value.
 */
package com.valdanix.cloud.zhsw.tiexin.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.sdk.api.dto.device.DictDataDTO;

import java.lang.reflect.Field;

public class DictDataWriterConverter implements WriteConverter {

    /**
     * 实现字典值导出
     *
     * @param field        Field对象
     * @param fieldType    字段类型
     * @param fieldVal     字段值
     * @param convertContext 转换上下文
     * @return Pair<String.class, 字典值>
     */
    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        DictDataDTO dictData = (DictDataDTO) fieldVal;
        // Only getValue is written, so the cell holds the dictionary value and drops the DTO's
        // other fields.
        return Pair.of(String.class,dictData.getValue());
    }

    /**
     * 定义那些类型适合此处理器
     */
    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // Uses ==, so only fields declared exactly as DictDataDTO match and subclasses do not.
        return fieldType == DictDataDTO.class;
    }
}
