/*
 * Writes a DictDataDTO field to an Excel sheet as a string cell holding the entry's value.
 */
package com.valdanix.cloud.zhsw.cjy.task.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.sdk.api.dto.device.DictDataDTO;

import java.lang.reflect.Field;

public class DictDataWriterConverter implements WriteConverter {

    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // The cast is sound because support only admits fields declared as DictDataDTO.
        DictDataDTO dictData = (DictDataDTO) fieldVal;
        return Pair.of(String.class, dictData.getValue());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // Exact class match, so a field declared as a subclass is not picked.
        return fieldType == DictDataDTO.class;
    }
}
