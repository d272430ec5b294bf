/*
 * Carries how a tenant handles a license reminder for one drainage entity: the license type,
 * whether a license exists, and, when it does, its number, validity dates and file.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户许可证提醒处理")
public class DrainageRemindDealDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "排水户id")
    private String drainageEntityId;

    @Schema(description = "许可证类型 1：排水 2：排污")
    private Integer licenseType;

    /**
     * A Boolean wrapper, so it can be null as well as true or false.
     */
    @Schema(description = "是否有许可证")
    private Boolean ifHasLicense;

    @Schema(description = "许可证编号")
    private String licenseNo;

    @Schema(description = "开始日期")
    private String startDate;

    @Schema(description = "结束日期")
    private String endDate;

    @Schema(description = "许可证文件")
    private BusinessFileRelationDTO file;
}
