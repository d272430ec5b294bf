/*
 * Writes a GeometryDTO field to Excel as its coordinate string, the counterpart of
 * GeometryReadConverter, so exported lngLats text reads back into the same field on import.
 */
package com.valdanix.cloud.zhsw.jcss.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.lang.reflect.Field;

/**
 * Writes a geometry to Excel as its coordinate string.
 */
public class GeometryWriteConverter implements WriteConverter {
    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // A null fieldVal fails at getLngLats, so only non-null geometries may reach this.
        GeometryDTO geometryDTO = (GeometryDTO) fieldVal;
        return Pair.of(String.class, geometryDTO.getLngLats());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // Exact class match; subclasses fall through to other converters.
        return fieldType == GeometryDTO.class;
    }
}
