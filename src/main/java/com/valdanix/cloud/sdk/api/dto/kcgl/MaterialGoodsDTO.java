/*
 * Describes one material goods record, extending CcxBaseDTO with the type argument Long: its code,
 * latest unit price, owning material with copied name and spec text, and whole-number stock totals
 * with low and high warning thresholds.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @ClassName MaterialGoodsDTO
 * @Description 物料商品信息
 **/
@Data
@ApiModel(value = "物料商品")
public class MaterialGoodsDTO extends CcxBaseDTO<Long> {
    /** 物料商品编号 */
    @ApiModelProperty(value = "物料商品编号")
    private String code;
    /** 最新单价 */
    @ApiModelProperty(value = "最新单价")
    private BigDecimal newPrice;
    /** 物料id */
    @ApiModelProperty(value = "物料id")
    private Long materialId;
    /**
     * The name and spec fields are labelled redundant copies of the material's own data; this
     * class does not keep them in step with materialId.
     */
    @ApiModelProperty(value = "物料名称（冗余）")
    private String materialName;
    @ApiModelProperty(value = "规格描述（冗余）")
    private String specDes;
    /** 现有总量 */
    @ApiModelProperty(value = "现有总量")
    private Integer nowNum;
    /** 期初总量 */
    @ApiModelProperty(value = "期初总量")
    private Integer beginNum;
    /** 入库总量 */
    @ApiModelProperty(value = "入库总量")
    private Integer inNum;
    /** 出库总量 */
    @ApiModelProperty(value = "出库总量")
    private Integer outNum;

    /** 最低预警值 */
    @ApiModelProperty(value = "最低预警值")
    private Integer warningMinNum;
    /** 最高预警值 */
    @ApiModelProperty(value = "最高预警值")
    private Integer warningMaxNum;
}
