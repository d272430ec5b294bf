/*
 * Query criteria for material goods by a single material id or a list of ids, added to the
 * inherited token criteria.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName MaterialGoodsCriteria
 * @Description 物料商品查询条件
 **/
@Data
public class MaterialGoodsCriteria extends CcxTokenCriteria {

    @ApiModelProperty(value = "物料id", required = true)
    private Long materialId;

    @ApiModelProperty(value = "物料ids")
    private List<Long> materialIds;
}
