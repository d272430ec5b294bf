/*
 * Excel write converter that turns a DictDataDTO field into a String cell holding the DTO's value;
 * support decides which fields it handles and convert produces the cell content.
 */
package com.valdanix.cloud.zhsw.putian.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.device.dto.common.DictDataDTO;

import java.lang.reflect.Field;

public class DictDataWriterConverter implements WriteConverter {
    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        DictDataDTO dictData = (DictDataDTO) fieldVal;
        return Pair.of(String.class, dictData.getValue());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // Compares the declared type with ==, so a field typed as a subclass or supertype of
        // DictDataDTO is not handled here.
        return fieldType == DictDataDTO.class;
    }
}
