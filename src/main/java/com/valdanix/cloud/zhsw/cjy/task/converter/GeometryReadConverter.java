/*
 * Reads an Excel cell as a GeometryDTO, storing the raw cell text unparsed in lngLats.
 */
package com.valdanix.cloud.zhsw.cjy.task.converter;

import com.github.liaochong.myexcel.core.context.ReadContext;
import com.github.liaochong.myexcel.core.converter.reader.AbstractReadConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import org.apache.commons.lang3.StringUtils;

public class GeometryReadConverter extends AbstractReadConverter<GeometryDTO> {

    @Override
    protected GeometryDTO doConvert(ReadContext<?> context) {
        String value = context.getVal();
        GeometryDTO geometryDTO = new GeometryDTO();
        // A null or empty cell still yields a non-null GeometryDTO with lngLats left unset;
        // whitespace-only text is kept as is.
        if(StringUtils.isNotEmpty(value)){
            geometryDTO.setLngLats(value);
        }
        return geometryDTO;
    }
}
