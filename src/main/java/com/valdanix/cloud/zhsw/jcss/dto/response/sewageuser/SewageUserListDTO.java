/*
 * One row of the sewage-user list on the GIS map view. It carries the name, the small-industry
 * category code, and the expiry date and status of both licence kinds.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户GIS一张图 排水户列表")
public class SewageUserListDTO {

    @Schema(description = "名称")
    private String name;

    @Schema(description = "六小企业类型")
    private Integer sixSmallIndustryCategory;

    /**
     * The expiry dates are plain strings, so their format depends on whoever fills them.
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
