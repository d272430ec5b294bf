/*
 * Holds one drainage entity's division, type and category IDs with their names, plus its facility
 * ID, name, address and validity text, and a required start and end date. Lombok generates its
 * accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class DrainageEntityValidityDTO {

    @Schema(description = "行政区划名称")
    private String divisionId;

    @Schema(description = "排水户类型")
    private String drainageEntityTypeId;

    @Schema(description = "排水户类别")
    private String categoryId;
    
    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "排水户名称")
    private String name;

    @Schema(description = "排水户名称")
    private String facilityId;

    @Schema(description = "排水户类型")
    private String drainageEntityTypeName;

    @Schema(description = "排水户类别")
    private String categoryName;

    @Schema(description = "设施位置")
    private String address;

    @Schema(description = "排水证时效")
    private String validityStr;

    @Schema(description = "开始时间 yyyy-MM-dd")
    @NotNull(message = "开始时间不可为空")
    private String startDate;

    @Schema(description = "结束时间 yyyy-MM-dd")
    @NotNull(message = "结束时间不可为空")
    private String endDate;

}
