/*
 * Reads an Excel cell into a GeometryDTO by storing the cell text as its lngLats string.
 */
package com.valdanix.cloud.zhsw.tiexin.converter;

import com.github.liaochong.myexcel.core.context.ReadContext;
import com.github.liaochong.myexcel.core.converter.reader.AbstractReadConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import org.apache.commons.lang3.StringUtils;

public class GeometryReadConverter extends AbstractReadConverter<GeometryDTO> {

    @Override
    protected GeometryDTO doConvert(ReadContext<?> context) {
        String value = context.getVal();
        GeometryDTO geometryDTO = new GeometryDTO();
        // Null or empty text still returns a new GeometryDTO with lngLats unset; any other text,
        // such as '120.1,30.2', is stored unparsed.
        if (StringUtils.isNotEmpty(value)) {
            geometryDTO.setLngLats(value);
        }
        return geometryDTO;
    }
}
