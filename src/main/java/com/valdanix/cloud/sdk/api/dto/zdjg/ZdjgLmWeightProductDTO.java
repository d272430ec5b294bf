/*
 * Describes one weighable goods item: its code, name, sort index and memo, plus id or code and
 * name pairs for its owning disposal unit, goods type and garbage type.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ZdjgLmWeightProductDTO",description = "货物名称")
@Data
public class ZdjgLmWeightProductDTO {
    @ApiModelProperty("编号")
    private String code;
    @ApiModelProperty("名称")
    private String name;
    @ApiModelProperty("排序号")
    private Long orderIndex;
    @ApiModelProperty("备注")
    private String memo;
    /**
     * The factoryId and factoryName fields carry the same API description, so the generated docs
     * show them identically.
     */
    @ApiModelProperty("所属处置单位")
    private String factoryId;
    @ApiModelProperty("所属处置单位")
    private String factoryName;
    @ApiModelProperty("所属称重货物类型")
    private String productTypeCode;
    @ApiModelProperty("所属称重货物类型")
    private String productTypeName;
    @ApiModelProperty("所属基础设施垃圾类型Id")
    private String garbageTypeId;
    @ApiModelProperty("所属基础设施垃圾类型Name")
    private String garbageTypeName;

}
