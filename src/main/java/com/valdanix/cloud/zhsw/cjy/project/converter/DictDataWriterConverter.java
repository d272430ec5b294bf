/*
 * Turns each Excel export field declared as DictDataDTO into the string held in its value. The
 * library calls support to pick the field, then convert to produce the cell content.
 */
package com.valdanix.cloud.zhsw.cjy.project.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.sdk.api.dto.device.DictDataDTO;

import java.lang.reflect.Field;

public class DictDataWriterConverter implements WriteConverter {
    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // The cast relies on support having already matched the declared field type.
        DictDataDTO dictData = (DictDataDTO)fieldVal;
        return Pair.of(String.class, dictData.getValue());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // The declared type must match exactly, so a subclass of DictDataDTO is not picked up.
        return fieldType==DictDataDTO.class;
    }
}
