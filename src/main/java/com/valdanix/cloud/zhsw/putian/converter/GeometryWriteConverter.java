/*
 * Excel write converter, the counterpart of GeometryReadConverter, that writes a GeometryDTO field
 * as a String cell containing its lngLats text, so an exported sheet reads back into the same
 * coordinates.
 */
package com.valdanix.cloud.zhsw.putian.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.lang.reflect.Field;

/**
 * 自定义 VFS Geometry 字段写转换
 */
public class GeometryWriteConverter implements WriteConverter {
    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        GeometryDTO geometryDTO = (GeometryDTO) fieldVal;
        return Pair.of(String.class, geometryDTO.getLngLats());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // Matches only fields declared exactly as GeometryDTO.
        return fieldType == GeometryDTO.class;
    }
}
