/*
 * Turns a DictDataDTO field into a plain text cell during Excel export: support picks fields
 * declared exactly as DictDataDTO, then convert writes the entry's value as a String.
 */
package com.valdanix.cloud.zhsw.jcss.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.zhsw.jcss.dto.DictDataDTO;

import java.lang.reflect.Field;

/**
 * Writes a dictionary entry to Excel as its value.
 */
public class DictDataWriterConverter implements WriteConverter {
    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // fieldVal must be non-null here, because getValue is called on it directly.
        DictDataDTO dictData = (DictDataDTO) fieldVal;
        return Pair.of(String.class,dictData.getValue());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // Identity comparison, so a subclass of DictDataDTO is not matched.
        return fieldType==DictDataDTO.class;
    }
}
