/*
 * MyExcel write converter that exports a GeometryDTO field as a String cell holding its lngLats
 * text. A cell written this way can be read back by GeometryReadConverter, which stores that same
 * text in lngLats.
 */
package com.valdanix.cloud.zhsw.jcyj.converter;

import com.github.liaochong.myexcel.core.container.Pair;
import com.github.liaochong.myexcel.core.converter.ConvertContext;
import com.github.liaochong.myexcel.core.converter.WriteConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import java.lang.reflect.Field;

public class GeometryWriteConverter implements WriteConverter {

    @Override
    public Pair<Class, Object> convert(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // The cast relies on support having matched the field type.
        GeometryDTO geometryDTO = (GeometryDTO) fieldVal;
        return Pair.of(String.class, geometryDTO.getLngLats());
    }

    @Override
    public boolean support(Field field, Class<?> fieldType, Object fieldVal, ConvertContext convertContext) {
        // An exact class comparison, so subclasses of GeometryDTO are not handled here.
        return fieldType == GeometryDTO.class;
    }

}
