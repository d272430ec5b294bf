/*
 * Carries one stock change record back to callers and inherits the tenant base fields from
 * AbstractBaseTenantDTO. Each ID is paired with a display name, for the status, material type and
 * operator. The record also holds the stock before and after the change, the changed quantity, the
 * remark and the dates.
 */
package com.valdanix.cloud.warehouse.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 库存变动记录VO
 */
@Data
public class MaterialOperateRecordVO extends AbstractBaseTenantDTO {

    @Schema(description = "变动类型")
    private String operateStatus;

    @Schema(description = "变动类型名称")
    private String operateStatusName;

    /**
     * The before, after and change quantities are three separate fields, and nothing here derives
     * one from the others or checks that they agree.
     */
    @Schema(description = "变动前库存")
    private Integer beforeStockNum;

    @Schema(description = "变动后库存")
    private Integer afterStockNum;

    @Schema(description = "物资Id")
    private String materialDetailId;

    @Schema(description = "出入库备注")
    private String operateRemark;

    /**
     * The update date is written as a date only, while operateTime below is written to the second.
     */
    @Schema(description = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate updateDate;

    @Schema(description = "变动数量")
    private Integer changeNum;

    @Schema(description = "物资类型")
    private String materialTypeId;

    @Schema(description = "物资类型")
    private String materialTypeName;

    @Schema(description = "物资规格")
    private String materialSpecs;

    @Schema(description = "操作人UserId")
    private String operateUserId;

    @Schema(description = "操作人")
    private String operateStaffName;

    /**
     * Unlike the other fields, operateTime has no Schema description, and its JSON form is
     * yyyy-MM-dd HH:mm:ss.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime operateTime;

}
