/*
 * Holds an object type's code and name with the number of devices bound to it.
 */
package com.valdanix.cloud.device.vo.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class DevelopmentOverviewVO {

    // 对象类型编码
    private String objectTypeCode;

    @Schema(description = "对象类型名称")
    private String objectTypeName;

    @Schema(description = "绑定设备数量")
    private Long   deviceBoundCount;

}
