/*
 * Request payload that adds management-unit identifiers and names to the shared BaseDTO fields,
 * with Lombok-generated accessors and a no-argument constructor for binding.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality includes the inherited BaseDTO fields, so two requests with the same five fields here
 * can still compare unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class BaseManageUnitReqDTO extends BaseDTO {
    

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Schema(description = "草稿箱ID")
    private String draftId;

    @Schema(description = "片区")
    private String districtName;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    @Schema(description = "行政区划名称")
    private String divisionName;
}
