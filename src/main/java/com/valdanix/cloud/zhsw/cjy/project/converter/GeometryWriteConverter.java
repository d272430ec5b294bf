/*
 * Writes each Excel export field declared as GeometryDTO as a string cell holding its lng-lat
 * text. This is the reverse of GeometryReadConverter, so exported cells can be imported again.
 */
package com.valdanix.cloud.zhsw.cjy.project.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.lang.reflect.Field;

public class GeometryWriteConverter implements WriteConverter {
    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // The cast relies on support having already matched the declared field type.
        GeometryDTO geometryDTO = (GeometryDTO)fieldVal;
        return Pair.of(String.class, geometryDTO.getLngLats());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // The declared type must match exactly, so a subclass of GeometryDTO is not picked up.
        return fieldType==GeometryDTO.class;
    }
}
