/*
 * Exports GeometryDTO fields to Excel as their coordinate text, the reverse of
 * GeometryReadConverter. The support method matches fields declared exactly as GeometryDTO, and
 * convert writes getLngLats() as a String cell.
 */
package com.valdanix.cloud.warehouse.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.lang.reflect.Field;

public class GeometryWriteConverter implements WriteConverter {

    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        GeometryDTO geometryDTO = (GeometryDTO) fieldVal;
        // For a non-empty cell, reading with GeometryReadConverter and then writing here gives
        // back the same text, because both sides use lngLats unchanged.
        return Pair.of(String.class, geometryDTO.getLngLats());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        return fieldType == GeometryDTO.class;
    }

}
