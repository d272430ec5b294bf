/*
 * Holds one row of a paged material-detail result: a numbered, dated line with an order code, a
 * warehouse and storage location, inbound and outbound quantities, and a type code with its
 * description; Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @ClassName MaterialDetailPageDTO
 * @Description 物料明细分页结果
 **/
@Data
public class MaterialDetailPageDTO {

    @ApiModelProperty(value = "序号")
    private Long number;

    /**
     * The business date is held as a String, so this class neither fixes nor checks its format.
     */
    @ApiModelProperty(value = "业务日期")
    private String reportDate;

    @ApiModelProperty(value = "单号")
    private String orderCode;

    @ApiModelProperty(value = "仓库id")
    private Long storehouseId;

    @ApiModelProperty(value = "仓库编码")
    private String storehouseCode;

    @ApiModelProperty(value = "仓库名称")
    private String storehouseName;

    @ApiModelProperty(value = "库位id")
    private Long storageLocationId;

    @ApiModelProperty(value = "库位编码")
    private String storageLocationCode;

    @ApiModelProperty(value = "库位名称")
    private String storageLocationName;

    @ApiModelProperty(value = "入库数量")
    private BigDecimal inNum;

    @ApiModelProperty(value = "出库数量")
    private BigDecimal outNum;

    @ApiModelProperty(value = "类型")
    private String type;

    @ApiModelProperty(value = "类型描述")
    private String typeDesc;
}
