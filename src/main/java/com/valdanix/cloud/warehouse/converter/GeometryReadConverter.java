/*
 * Builds a GeometryDTO from an imported Excel cell by storing the cell's raw text as its
 * coordinate string.
 */
package com.valdanix.cloud.warehouse.converter;

import com.github.liaochong.myexcel.core.context.ReadContext;
import com.github.liaochong.myexcel.core.converter.reader.AbstractReadConverter;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;

import org.apache.commons.lang3.StringUtils;

public class GeometryReadConverter extends AbstractReadConverter<GeometryDTO> {


    @Override
    protected GeometryDTO doConvert(ReadContext<?> context) {
        String value = context.getVal();
        GeometryDTO geometryDTO = new GeometryDTO();
        // When the cell is empty or null, this method still returns a new GeometryDTO and simply
        // leaves its coordinates unset.
        if (StringUtils.isNotEmpty(value)){
            geometryDTO.setLngLats(value);
        }
        return geometryDTO;
    }
}
