/*
 * Light facility row for map use: id, division, managing unit name and a GeometryInfoDTO location,
 * with Lombok @Data accessors.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 基础设施gis简单列表
 */
@Data
public class FacilityGisSimpleListDTO {

    private String id;

    private String divisionId;

    private String divisionName;

    private String manageUnitName;

    private GeometryInfoDTO geometryInfo;
}
