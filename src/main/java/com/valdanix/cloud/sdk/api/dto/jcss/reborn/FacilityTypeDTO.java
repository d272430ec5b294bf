/*
 * Facility type with an id, a code, a name, a geometry type code and its ExtendFieldDTO
 * definitions in fieldJson.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

import java.util.List;

/**
 * 基础设施类型
 */
@Data
public class FacilityTypeDTO {

    private String id;

    private String code;

    private String name;

    /**
     * 几何类型
     */
    private String geometryTypeCode;

    private List<ExtendFieldDTO> fieldJson;
}
