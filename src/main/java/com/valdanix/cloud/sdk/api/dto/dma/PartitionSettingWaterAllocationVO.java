/*
 * Holds one partition water-allocation result as a Lombok @Data bean, whose generated accessors,
 * equals, hashCode and toString cover all nine fields.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 分区用水分配 返回VO
 */
@Data
public class PartitionSettingWaterAllocationVO {

    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    @ApiModelProperty(value = "数据Id")
    private String id;

    @ApiModelProperty(value = "分区设置表id-关联分区设置表")
    private String partitionSettingId;

    @ApiModelProperty(value = "表册id-关联表册")
    private String statisticalFormId;

    @ApiModelProperty(value = "片区id")
    private String areaId;

    @ApiModelProperty(value = "片区名称")
    private String areaName;

    @ApiModelProperty(value = "表册code")
    private String statisticalFormCode;

    @ApiModelProperty(value = "表册名称")
    private String statisticalFormName;

    /**
     * Boxed Long rather than long, so the count can be null when unset and callers must check
     * before unboxing.
     */
    @ApiModelProperty(value = "户数")
    private Long households;

}
