/*
 * Holds one material line of a requisition request as a serializable data object, with Lombok
 * generating accessors, equals/hashCode, toString and both an empty and an all-fields constructor.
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
 * 领用申请中的物料信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApplyingGoodsVO implements Serializable {
    /**
     * Field order sets the parameter order of the all-args constructor, so moving or inserting a
     * field changes every positional call; this Boolean may be null as well as true or false.
     */
    @ApiModelProperty("物料是否单品管理")
    private Boolean singleGoods;
    @ApiModelProperty("物料id")
    private String goodsId;
    @ApiModelProperty("物料编码")
    private String goodsCode;
    @ApiModelProperty("物料名称")
    private String goodsName;
    @ApiModelProperty("所属大类id")
    private String bigCategoryId;
    @ApiModelProperty("所属小类id")
    private String smallCategoryId;
    @ApiModelProperty("物料图片")
    private String photos;
    @ApiModelProperty("物料大类")
    private String goodsBigCategoryName;
    @ApiModelProperty("物料小类")
    private String goodsSmallCategoryName;
    @ApiModelProperty("物料规格型号")
    private String goodsSpecification;
    @ApiModelProperty("属性编码")
    private String propertyTypeCode;
    @ApiModelProperty("属性")
    private String propertyTypeName;
    @ApiModelProperty("物料单位")
    private String goodsUnitName;
    /**
     * Generated equals compares BigDecimal scale too, so 1.0 and 1.00 count as different.
     */
    @ApiModelProperty("实时数量")
    private BigDecimal realNum;
    @ApiModelProperty("领用数量")
    private BigDecimal num;
    @ApiModelProperty("备注")
    private String recordDescription;
    /**
     * The setter and constructor keep the caller's list reference, so later changes to that list
     * show through here.
     */
    @ApiModelProperty("领用批次详情")
    private List<OutgoingGoodsDetailVO> batchList;
}
