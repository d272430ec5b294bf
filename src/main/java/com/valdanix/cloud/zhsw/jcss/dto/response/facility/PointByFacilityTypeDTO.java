/*
 * Response DTO pairing one facility type's code and name with the ids of the pipe-point facilities
 * of that type; Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Set;

/**
 * 按基础设施类型分组的管点
 */
@Data
public class PointByFacilityTypeDTO {

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;

    /**
     * A Set, so each point id appears at most once per type.
     */
    @Schema(description = "管点基础设施id集合")
    private Set<String> pointIds;
}
