/*
 * Brief facility view: ids with their resolved names, a GeometryInfoDTO location and the extended
 * fields as a free-form dataJson map; Lombok @Data supplies accessors.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

import java.util.Map;

/**
 * 基础设施简要信息
 */
@Data
public class FacilitySimpleDTO {

    private String id;

    private String code;

    private String name;

    private String typeName;

    private String divisionId;

    private String divisionName;

    private String manageUnitId;

    private String manageUnitName;

    private GeometryInfoDTO geometryInfo;

    private Map<String, Object> dataJson;
}
