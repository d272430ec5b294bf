/*
 * Carries one material line of a requisition between services and API clients; Lombok generates
 * accessors, equals, hashCode and toString from the fields, and the Swagger annotations describe
 * each field.
 */
package com.valdanix.cloud.sdk.api.dto.warehouse;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 物资领用单物资信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BorrowGoodsVO implements Serializable {

    /**
     * The all-args constructor takes fields in declaration order, so reordering or inserting
     * fields changes its parameter list for every caller.
     */
    @ApiModelProperty(value = "物料id")
    private String goodsId;

    @ApiModelProperty(value = "物料编码")
    private String goodsCode;

    @ApiModelProperty(value = "物料名称")
    private String goodsName;

    @ApiModelProperty(value = "物料图片")
    private String photos;

    @ApiModelProperty(value = "物料大类")
    private String goodsBigCategoryName;

    @ApiModelProperty(value = "物料小类")
    private String goodsSmallCategoryName;

    @ApiModelProperty(value = "物料规格型号")
    private String goodsSpecification;

    @ApiModelProperty(value = "属性编码")
    private String propertyTypeCode;

    @ApiModelProperty(value = "属性")
    private String propertyTypeName;

    @ApiModelProperty(value = "物料单位")
    private String goodsUnitName;

    /**
     * Quantities are BigDecimal, keeping fractional amounts exact; any may be null, as nothing
     * here sets defaults.
     */
    @ApiModelProperty(value = "实时数量")
    private BigDecimal realNum;

    @ApiModelProperty(value = "领用数量")
    private BigDecimal num;

    @ApiModelProperty(value = "备注")
    private String recordDescription;

    /**
     * Kept as a plain String, so no date format is checked here.
     */
    @ApiModelProperty(value = "预计归还日期")
    private String backDate;

    @ApiModelProperty(value = "出库批次详情")
    private List<OutgoingGoodsDetailVO> batchList;

    @ApiModelProperty(value = "已归还总数")
    private BigDecimal sumBackCount;

    @ApiModelProperty(value = "待归还数")
    private BigDecimal waitBackCount;

    @ApiModelProperty(value = "无须归还数")
    private BigDecimal noBackCount;
}
