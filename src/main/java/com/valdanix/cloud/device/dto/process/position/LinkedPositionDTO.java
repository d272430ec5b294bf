/*
 * Lombok-generated accessors carry one referenced point as an id and name pair, used when listing
 * linked points.
 */
package com.valdanix.cloud.device.dto.process.position;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @description 组态图关联点位
 */
@Data
public class LinkedPositionDTO {

    @Schema(description = "关联点位ID")
    private String positionId;

    @Schema(description = "关联点位名称")
    private String positionName;
}
