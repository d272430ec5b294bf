/*
 * Exports a GeometryDTO field as a String cell holding only its lngLats text, the same string the
 * read converter stores, so a non-empty coordinate string comes back unchanged on import.
 */
package com.valdanix.cloud.zhsw.tiexin.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.lang.reflect.Field;

public class GeometryWriteConverter implements WriteConverter {
    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        GeometryDTO geometryDTO = (GeometryDTO) fieldVal;
        return Pair.of(String.class,geometryDTO.getLngLats());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // Exact class match, so subclasses of GeometryDTO are not handled by this converter.
        return fieldType == GeometryDTO.class;
    }
}
