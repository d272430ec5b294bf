/*
 * Carries one object type's code and name together with how many devices are bound to it.
 */
package com.valdanix.cloud.device.dto.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DevelopmentOverviewVO {

    private String objectTypeCode;
    @Schema(description = "对象类型名称")
    private String objectTypeName;

    @Schema(description = "绑定设备数量")
    private Long deviceBoundCount;
}
