/*
 * Pressure device detail from the parent DTO, plus the id and name of the area holding the device.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.kanban;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's all-args constructor takes only areaId and areaName; inherited detail fields must be
 * set through setters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PressureDeviceDetailVO extends PressureDeviceDetailDTO {

    @Schema(description = "区位id")
    private String areaId;

    @Schema(description = "区位名称")
    private String areaName;

}
