/*
 * Response object holding one line item of an enterprise score, tied by id to its parent score,
 * with license details and a deduction; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "企业评分细项")
public class EnterpriseMarkDetailDTO extends BaseDTO {

    @Schema(description = "企业评分id")
    private String enterpriseMarkId;

    @Schema(description = "许可证类型 1：排水 2：排污")
    private Integer licenseType;

    /**
     * A Boolean wrapper, so this can be null as well as true or false.
     */
    @Schema(description = "是否需要办理排水/排污许可证")
    private Boolean needLicense;

    @Schema(description = "开始时间")
    private String startDate;

    @Schema(description = "结束时间")
    private String endDate;

    @Schema(description = "许可证编码")
    private String licenseNo;

    /**
     * A Double wrapper, so this may be null rather than zero.
     */
    @Schema(description = "排放许可扣分")
    private Double emissionLicenseDeduction;
}
