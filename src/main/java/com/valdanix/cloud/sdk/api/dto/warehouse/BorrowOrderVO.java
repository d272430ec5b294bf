/*
 * Carries one requisition (领用单) record between the API and its callers, adding its own header,
 * counts and flag fields to those inherited from BaseProcessVO. Lombok generates the accessors and
 * both constructors, and its equals and hashCode also compare the inherited fields. The
 * annotations only steer Swagger documentation and date formatting, so the class holds data and
 * runs no logic of its own.
 */
package com.valdanix.cloud.sdk.api.dto.warehouse;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description 领用单VO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class BorrowOrderVO extends BaseProcessVO {

    @ApiModelProperty(value = "编号")
    private String code;

    /**
     * The next field carries the same Swagger label, so the generated API docs show two fields
     * named "状态".
     */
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
     * Jackson uses the first pattern for JSON bodies and Spring uses the second for query and form
     * binding, so both paths expect the same year-month-day text.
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
    private List<BorrowGoodsVO> goodsList;

    /**
     * The class does not derive these four totals from goodsList or from each other, so each is
     * only as consistent as whoever fills it.
     */
    @ApiModelProperty(value = "领用总数")
    private BigDecimal sumCount;

    @ApiModelProperty(value = "已归还总数")
    private BigDecimal sumBackCount;

    @ApiModelProperty(value = "待归还数")
    private BigDecimal waitBackCount;

    @ApiModelProperty(value = "无须归还数")
    private BigDecimal noBackCount;

    @ApiModelProperty(value = "领用备注")
    private String description;

    /**
     * These flags are Boolean wrappers, so each can be null as well as true or false.
     */
    @ApiModelProperty(value = "待我处理")
    private Boolean myApprove;

    @ApiModelProperty(value = "作废说明")
    private String memo;

    @ApiModelProperty(value = "是否已全部出库")
    private Boolean already;

    @ApiModelProperty(value = "是否已关联")
    private Boolean related;

    @ApiModelProperty(value = "是否包含需要补充的物料且待补充数量大于0")
    private Boolean supplement;
}
