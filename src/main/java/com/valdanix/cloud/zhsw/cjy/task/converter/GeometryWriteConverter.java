/*
 * Writes a GeometryDTO field to an Excel sheet as a string cell holding its lngLats text
 * unchanged, the reverse of GeometryReadConverter.
 */
package com.valdanix.cloud.zhsw.cjy.task.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.lang.reflect.Field;

public class GeometryWriteConverter implements WriteConverter {

    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // The cast is sound because support only admits fields declared as GeometryDTO.
        GeometryDTO geometryDTO = (GeometryDTO) fieldVal;
        return Pair.of(String.class, geometryDTO.getLngLats());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // Exact class match, so a field declared as a subclass is not picked.
        return fieldType == GeometryDTO.class;
    }
}
