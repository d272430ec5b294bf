/*
 * Copies a geometry description into a facility save-or-update object, putting the converted
 * geometry into the point, line or polygon location field chosen from the geometry's type name.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import com.alibaba.fastjson.support.geo.Geometry;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySaveOrUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.jcss.remote.util.JcssGeometryUtil;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;

import java.util.Objects;

public class SetFacilityUtil {
    public static void setGeometry(GeometryInfoDTO geometryInfoDTO, FacilitySaveOrUpdateDTO facilityDTO) {
        // A null geometry leaves the facility untouched, including its coordinate type.
        if(!Objects.isNull(geometryInfoDTO)){
            Geometry geometry = JcssGeometryUtil.transGeometry(geometryInfoDTO);
            // The type name is lowercased before lookup, so "Point" and "POINT" resolve alike; the
            // category keys are then compared.
            if(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()).getKey() == GisCategoryEnum.POINT.getKey()){
                facilityDTO.setGeoPointLocation(geometry);
            }else if(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()).getKey() == GisCategoryEnum.POLYLINE.getKey()){
                facilityDTO.setGeoLineLocation(geometry);
            }else if(GisCategoryEnum.findByName(geometryInfoDTO.getType().toLowerCase()).getKey() == GisCategoryEnum.POLYGON.getKey()){
                facilityDTO.setGeoPolygonLocation(geometry);
            }
            // The coordinate type is copied even when the type matches none of the three
            // categories and no location was set.
            facilityDTO.setCoordType(geometryInfoDTO.getCoordType());
        }
    }
}
