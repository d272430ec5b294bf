/*
 * MyExcel write converter that exports a DictDataDTO field as a String cell holding the DTO's
 * value. The support check picks it by declared field type, and only then is convert called to do
 * the mapping.
 */
package com.valdanix.cloud.zhsw.jcyj.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.device.dto.common.DictDataDTO;

import java.lang.reflect.Field;

public class DictDataWriterConverter implements WriteConverter {

    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // The cast relies on support having matched the field type.
        DictDataDTO dictData = (DictDataDTO) fieldVal;
        return Pair.of(String.class, dictData.getValue());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // An exact class comparison, so subclasses of DictDataDTO are not handled here.
        return fieldType == DictDataDTO.class;
    }

}
