/*
 * Dispatch event for the display system, with numeric type and status codes next to their display
 * names and a location. Nothing here links each code to its name, so every code and name pair must
 * be set together.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.showsystem;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 展示系统-调度事件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ShowSystemDispatchEventDTO extends BaseDTO {
    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "类型名称")
    private String typeName;

    @Schema(description = "状态")
    private Integer status;

    @Schema(description = "状态名称")
    private String statusName;

    @Schema(description = "位置")
    private GeometryInfoDTO geometryInfo;
}
