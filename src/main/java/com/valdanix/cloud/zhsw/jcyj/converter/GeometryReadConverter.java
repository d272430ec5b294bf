/*
 * MyExcel read converter that turns a cell's text into a GeometryDTO, storing the raw text as its
 * lngLats string.
 */
package com.valdanix.cloud.zhsw.jcyj.converter;

import com.github.liaochong.myexcel.core.context.ReadContext;
import com.github.liaochong.myexcel.core.converter.reader.AbstractReadConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import org.apache.commons.lang3.StringUtils;

public class GeometryReadConverter extends AbstractReadConverter<GeometryDTO> {

    @Override
    protected GeometryDTO doConvert(ReadContext<?> context) {
        String value = context.getVal();
        GeometryDTO geometryDTO = new GeometryDTO();
        // A null or empty cell still yields a GeometryDTO, with lngLats left unset rather than
        // null being returned.
        if(StringUtils.isNotEmpty(value)){
            geometryDTO.setLngLats(value);
        }
        return geometryDTO;
    }
}
