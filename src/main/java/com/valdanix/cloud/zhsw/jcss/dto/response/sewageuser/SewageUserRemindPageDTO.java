/*
 * Describes one row of a paged sewage user reminder list: its industry category code and name, its
 * licence expiry date, its handling status, and its manager and principal contacts. Lombok's @Data
 * generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewageUserRemindPageDTO {
    @Schema(description = "ID")
    private String id;

    @Schema(description = "业务ID")
    private String businessId;

    @Schema(description = "排水户名称")
    private String name;

    /**
     * A numeric code, with the readable label carried separately in sixSmallIndustryCategoryName.
     */
    @Schema(description = "排水户行业类型")
    private Integer sixSmallIndustryCategory;

    @Schema(description = "排水户行业类型名称")
    private String sixSmallIndustryCategoryName;

    /**
     * Kept as a string, so the date format is whatever the code filling it writes.
     */
    @Schema(description = "许可证到期时间")
    private String licenseExpireDate;

    @Schema(description = "处理状态 0:未处理 1：已处理")
    private Integer status;

    @Schema(description = "管理人")
    private String managerId;

    @Schema(description = "管理人名称")
    private String managerName;

    @Schema(description = "管理人联系方式")
    private String managerPhone;

    @Schema(description = "负责人名称")
    private String principalName;

    @Schema(description = "负责人联系方式")
    private String principalPhone;
}
