/*
 * Builds a GeometryDTO from a spreadsheet cell during Excel import by storing the raw cell text as
 * its lng-lat string.
 */
package com.valdanix.cloud.zhsw.cjy.project.converter;

import com.github.liaochong.myexcel.core.context.ReadContext;
import com.github.liaochong.myexcel.core.converter.reader.AbstractReadConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import org.apache.commons.lang3.StringUtils;

public class GeometryReadConverter extends AbstractReadConverter<GeometryDTO> {
    @Override
    protected GeometryDTO doConvert(ReadContext<?> context) {
        String value = context.getVal();
        GeometryDTO geometryDTO = new GeometryDTO();
        // A null or empty cell still returns a new GeometryDTO, only with lngLats left unset.
        if(StringUtils.isNotEmpty(value)){
            geometryDTO.setLngLats(value);
        }
        return geometryDTO;
    }
}
