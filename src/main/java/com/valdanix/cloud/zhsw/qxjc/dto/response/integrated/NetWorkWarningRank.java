/*
 * One entry in the network alarm ranking: the SDK device entity and its alarm count.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 管网报警排名
 */
@Data
public class NetWorkWarningRank {
    @Schema(description = "设备")
    private DeviceEntityVO deviceEntity;

    @Schema(description = "报警次数")
    private Integer count;
}
