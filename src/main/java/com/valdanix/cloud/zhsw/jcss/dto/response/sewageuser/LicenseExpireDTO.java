/*
 * One drainage user's permit-expiry row: id, name, permit number, expiry date and responsible
 * person, all held as strings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 排水户许可证到期信息
 */
@Data
public class LicenseExpireDTO {
    @Schema( description = "排水户id")
    private String sewageUserId;

    @Schema( description = "排水户名称")
    private String sewageUserName;

    @Schema( description = "许可证号")
    private String licenseNo;

    /**
     * The expiry date is plain text, so its format is set by whoever fills it.
     */
    @Schema( description = "到期时间")
    private String expireDate;

    @Parameter(description = "企业负责人")
    private String principalName;
}
