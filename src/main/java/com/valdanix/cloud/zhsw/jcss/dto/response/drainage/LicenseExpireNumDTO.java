/*
 * Response for the drainage-household GIS map's license-expiry reminder, with counts and detail
 * lists for drainage and discharge licenses.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "排水户GIS一张图 许可证到期提醒")
public class LicenseExpireNumDTO {

    /**
     * Set independently of psList, so nothing here keeps the two equal.
     */
    @Schema(description = "排水许可证数量")
    private Integer psLicenseNum;

    @Schema(description = "排污许可证数量")
    private Integer pwLicenseNum;

    @Schema(description = "排水列表")
    private List<LicenseExpireDetailDTO> psList;

    @Schema(description = "排污列表")
    private List<LicenseExpireDetailDTO> pwList;

}
