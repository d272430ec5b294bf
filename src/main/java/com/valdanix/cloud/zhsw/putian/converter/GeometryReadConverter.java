/*
 * Excel read converter that builds a GeometryDTO from a cell's text, copying that text into
 * lngLats.
 */
package com.valdanix.cloud.zhsw.putian.converter;

import com.github.liaochong.myexcel.core.context.ReadContext;
import com.github.liaochong.myexcel.core.converter.reader.AbstractReadConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import org.apache.commons.lang3.StringUtils;

/**
 * 自定义 VFS Geometry 字段读转换
 */
public class GeometryReadConverter extends AbstractReadConverter<GeometryDTO> {

    @Override
    protected GeometryDTO doConvert(ReadContext<?> context) {
        String value = context.getVal();
        GeometryDTO geometryDTO = new GeometryDTO();
        // An empty or null cell still yields a GeometryDTO with lngLats left unset, never null.
        if (StringUtils.isNotEmpty(value)) {
            geometryDTO.setLngLats(value);
        }
        return geometryDTO;
    }
}
