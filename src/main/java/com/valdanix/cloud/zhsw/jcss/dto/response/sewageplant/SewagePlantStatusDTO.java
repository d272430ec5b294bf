/*
 * Status snapshot of one sewage plant, carrying its id, name, type, overall run status, map
 * geometry, attached devices and latest data time. Lombok's @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageplant;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.runguard.SubsidiaryDeviceDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class SewagePlantStatusDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "污水厂名称")
    private String name;

    @Schema(description = "基础设施类型")
    private String facilityType;

    @Schema(description = "总运行状态")
    private String status;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "附属设备信息")
    private List<SubsidiaryDeviceDTO> deviceList;

    /**
     * Jackson writes and reads this value as text in the given pattern, so any fraction of a
     * second is dropped.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "最新数据时间")
    private LocalDateTime monitorTime;
}
