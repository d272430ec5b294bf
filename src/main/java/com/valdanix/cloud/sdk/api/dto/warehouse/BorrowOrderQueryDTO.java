/*
 * Carries filter options for querying borrow orders, alongside the fields it inherits from its
 * base class; Lombok generates the accessors, both constructors and the equality methods.
 */
package com.valdanix.cloud.sdk.api.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class BorrowOrderQueryDTO extends AbstractBaseTenantDTO {

    @ApiModelProperty("用户id")
    private String userId;
    @ApiModelProperty("是否控制权限")
    private Boolean isPermission;

    @ApiModelProperty("领用申请单编号")
    private String code;

    @ApiModelProperty("是否已出库")
    private Boolean out;

    @ApiModelProperty("领用申请事由")
    private String reason;

    @ApiModelProperty("申请部门")
    private String unitId;

    @ApiModelProperty("ids")
    private Set<String> ids;

    @ApiModelProperty("领用单编号")
    private Set<String> codes;

    @ApiModelProperty("申请仓库id")
    private Set<String> warehouseIds;

    /**
     * JsonFormat handles JSON bodies while DateTimeFormat handles request parameters, so both
     * patterns must stay the same.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("申请开始日期")
    private LocalDate applyStartDate;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty("申请结束日期")
    private LocalDate applyEndDate;

    @ApiModelProperty("状态 - 枚举 AuditStatusEnum")
    private Set<String> auditStatuses;

    @ApiModelProperty("待我处理")
    private Boolean myApprove;

    @ApiModelProperty("是否需要物料详情")
    private Boolean needDetail;
}
