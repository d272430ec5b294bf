/*
 * Row of the GIS map's drainage-entity list: a name and small-industry type, plus an expiry date
 * and status for each of the two licences.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description: 排水户GIS一张图 排水户列表
 */
@Data
@Schema(description = "排水户GIS一张图 排水户列表")
public class DrainageEntityListDTO {
    @Schema(description = "名称")
    private String name;
    @Schema(description = "六小企业类型")
    private Integer sixSmallIndustryCategory;
    /**
     * Dates are plain strings here, so this type enforces no date format.
     */
    @Schema(description = "排水许可证过期日期")
    private String psLicenseExpireDate;
    @Schema(description = "排污许可证过期日期")
    private String pwLicenseExpireDate;
    @Schema(description = "排水过期状态")
    private Integer psLicenseStatus;
    @Schema(description = "排污过期状态")
    private Integer pwLicenseStatus;
}
