/*
 * Holds a tenant, optional goods and warehouse id lists and a text day range as query input.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class StorehouseMaterialGoodsCriteria {

    @ApiModelProperty(value = "租户ID 必填")
    private String tenantId;
    @ApiModelProperty(value = "物料商品ids 不填就查全部")
    private List<Long> materialGoodsIds;
    @ApiModelProperty(value = "仓库ids 不填就查全部")
    private List<Long> storehouseIds;
    @ApiModelProperty(value = "开始日期 不能跨年 必填 yyyy-MM-dd")
    private String startDate;
    @ApiModelProperty(value = "结束日期 不能跨年 必填 yyyy-MM-dd")
    private String endDate;
}
