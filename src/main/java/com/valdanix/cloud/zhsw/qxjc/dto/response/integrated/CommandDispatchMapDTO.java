/*
 * Describes one facility or device marker on the command-dispatch map, with identity, run state,
 * factor readings, collection flag, pressure and geometry; @Data generates accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Schema(description = "指挥调度一张图dto")
@Data
public class CommandDispatchMapDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "运行状态")
    private String runState;

    /**
     * Run state as a code: 1 normal alarm, 2 offline, 3 normal, 4 severe alarm, 5 pending upgrade;
     * nothing here keeps it in step with runState.
     */
    @Schema(description = "运行状态 1-普通报警 2离线 3正常 4-严重报警 5-待升级")
    private Integer runStateInt;

    @Schema(description = "因子数据")
    private List<FactorValueDTO> factorValues;

    @Schema(description = "是否收藏")
    private Boolean isCollect;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "压力值")
    private String pressure;

    @Schema(description = "空间信息")
    private GeometryInfoDTO geometryInfo;

}
