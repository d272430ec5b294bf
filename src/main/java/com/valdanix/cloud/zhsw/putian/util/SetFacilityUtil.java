/*
 * Copies a geometry into a facility save/update DTO. The location goes into the point, line or
 * polygon field, chosen by the geometry's lower-cased type name, and the coordinate type is copied
 * as well. A null geometry leaves the DTO unchanged.
 */
package com.valdanix.cloud.zhsw.putian.util;

import com.alibaba.fastjson.support.geo.Geometry;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySaveOrUpdateDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.jcss.remote.util.JcssGeometryUtil;
import com.valdanix.cloud.zhsw.putian.enums.gis.GisCategoryEnum;

import java.util.Objects;

public class SetFacilityUtil {

    public static void setGeometry(GeometryInfoDTO geometryInfo, FacilitySaveOrUpdateDTO facilityDTO) {
        if (!Objects.isNull(geometryInfo)) {
            Geometry location = JcssGeometryUtil.transGeometry(geometryInfo);
            // At most one of the three location setters is called. A type matching none of them
            // leaves every location unset but still copies the coordinate type below.
            if (GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()).getKey() == GisCategoryEnum.POINT.getKey()) {
                facilityDTO.setGeoPointLocation(location);
            } else if (GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()).getKey() == GisCategoryEnum.POLYLINE.getKey()) {
                facilityDTO.setGeoLineLocation(location);
            } else if (GisCategoryEnum.findByName(geometryInfo.getType().toLowerCase()).getKey() == GisCategoryEnum.POLYGON.getKey()) {
                facilityDTO.setGeoPolygonLocation(location);
            }
            facilityDTO.setCoordType(geometryInfo.getCoordType());
        }
    }
}
