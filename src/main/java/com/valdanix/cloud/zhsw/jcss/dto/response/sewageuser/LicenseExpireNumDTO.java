/*
 * Permit-expiry reminder for the GIS map, with a count and a detail list for drainage (ps) permits
 * and another pair for discharge (pw) permits.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 排污户GIS一张图 许可证过期数量
 */
@Data
@Schema( description = "排水户GIS一张图 许可证到期提醒")
public class LicenseExpireNumDTO {
    @Schema( description = "排水许可证数量")
    private Integer psLicenseNum;

    @Schema( description = "排污许可证数量")
    private Integer pwLicenseNum;

    @Schema( description = "排水列表")
    private List<LicenseExpireDetailDTO> psList;

    @Schema( description = "排污列表")
    private List<LicenseExpireDetailDTO> pwList;
}
