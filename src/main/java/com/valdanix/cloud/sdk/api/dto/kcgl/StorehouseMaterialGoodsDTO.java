/*
 * Holds one stock summary row for a material item in one warehouse: its identifiers and names, the
 * current quantity and balance amounts with and without tax, the totals for goods in and out with
 * their amounts, and the warehouse type. Lombok @Data generates getters, setters, equals, hashCode
 * and toString over all of these fields.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class StorehouseMaterialGoodsDTO {
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "仓库id")
    private Long storehouseId;

    @ApiModelProperty(value = "仓库名称")
    private String storehouseName;

    /**
     * deptId is a String, while storehouseId and materialGoodsId are Long.
     */
    @ApiModelProperty(value = "仓库部门id")
    private String deptId;

    @ApiModelProperty(value = "仓库部门")
    private String deptName;

    @ApiModelProperty(value = "物料商品id")
    private Long materialGoodsId;

    @ApiModelProperty(value = "物料名称")
    private String materialName;

    @ApiModelProperty(value = "规格描述")
    private String specDes;

    @ApiModelProperty(value = "物料分类id")
    private Long materialTypeId;

    @ApiModelProperty(value = "物料分类名称")
    private String materialTypeName;

    @ApiModelProperty(value = "单位")
    private String unitName;

    /**
     * Quantities and amounts are BigDecimal objects and start as null, so code that sums or
     * compares them has to handle unset values.
     */
    @ApiModelProperty(value = "当前库存")
    private BigDecimal num;

    @ApiModelProperty(value = "当前结存金额")
    private BigDecimal money;

    @ApiModelProperty(value = "当前结存金额(含税)")
    private BigDecimal moneyIncludingTax;

    @ApiModelProperty(value = "入库总量")
    private BigDecimal inNum;

    @ApiModelProperty(value = "出库总量")
    private BigDecimal outNum;

    @ApiModelProperty(value = "入库金额")
    private BigDecimal inMoney;

    @ApiModelProperty(value = "出库金额")
    private BigDecimal outMoney;

    @ApiModelProperty(value = "入库金额(含税)")
    private BigDecimal inMoneyIncludingTax;

    @ApiModelProperty(value = "出库金额(含税)")
    private BigDecimal outMoneyIncludingTax;

    @ApiModelProperty(value = "仓库类型编号")
    private String storehouseTypeCode;

    @ApiModelProperty(value = "仓库类型")
    private String storehouseType;
}
