/*
 * Carries one material-requisition application as sent to or bound from the API, adding warehouse,
 * department, applicant, date, item lines and totals to the approval-workflow fields of
 * BaseProcessVO. Lombok generates the accessors, both constructors, an equals/hashCode that also
 * compares the parent's fields, and a toString that lists only the fields declared here.
 */
package com.valdanix.cloud.sdk.api.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ApplyingOrderVO extends BaseProcessVO {

    /**
     * Redeclaring code, auditStatus, auditStatusName and memo here makes the generated getters and
     * setters override the parent's, so they read and write these copies while the parent's
     * same-named private fields stay separate.
     */
    @ApiModelProperty(value = "编号")
    private String code;

    @ApiModelProperty(value = "状态")
    private String auditStatus;

    @ApiModelProperty(value = "状态")
    private String auditStatusName;

    @ApiModelProperty(value = "申请仓库id")
    private String warehouseId;

    @ApiModelProperty(value = "申请仓库")
    private String warehouseName;

    @ApiModelProperty(value = "申请部门id")
    private String unitId;

    @ApiModelProperty(value = "申请部门")
    private String unitName;

    /**
     * Jackson writes and reads this as a yyyy-MM-dd string, and Spring binds request parameters
     * given in the same form.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(value = "申请日期")
    private LocalDate applyDate;

    @ApiModelProperty(value = "申请人id")
    private String applyStaffId;

    @ApiModelProperty(value = "申请人")
    private String applyStaffName;

    @ApiModelProperty(value = "领用申请事由")
    private String reason;

    @ApiModelProperty(value = "附件材料")
    private String files;

    @ApiModelProperty(value = "物料明细")
    private List<ApplyingGoodsVO> goodsList;


    @ApiModelProperty(value = "领用总数")
    private BigDecimal sumCount;

    @ApiModelProperty(value = "领用备注")
    private String description;

    @ApiModelProperty(value = "待我处理")
    private Boolean myApprove;

    @ApiModelProperty(value = "作废说明")
    private String memo;

    @ApiModelProperty(value = "是否已全部出库")
    private Boolean already;

    @ApiModelProperty(value = "抄送是否已读")
    private Boolean read;

}
