/*
 * Lets MyExcel export a DictDataDTO field as a text cell holding the entry's value. The library
 * uses support to pick the fields this converter handles, and convert then writes getValue() as a
 * String.
 */
package com.valdanix.cloud.warehouse.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.sdk.api.dto.device.DictDataDTO;

import java.lang.reflect.Field;

public class DictDataWriterConverter implements WriteConverter {

    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        DictDataDTO dictData = (DictDataDTO) fieldVal;
        return Pair.of(String.class, dictData.getValue());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // The declared type is compared by identity, so a field typed as a subclass of DictDataDTO
        // is not matched.
        return fieldType == DictDataDTO.class;
    }

}
