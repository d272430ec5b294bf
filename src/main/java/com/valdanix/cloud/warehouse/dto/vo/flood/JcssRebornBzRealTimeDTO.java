/*
 * Extends FacilityDTO with a facility's live reading, alarm level and flag, and its devices'
 * state; Lombok generates the accessors.
 */
package com.valdanix.cloud.warehouse.dto.vo.flood;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper = false, equals and hashCode ignore the inherited FacilityDTO fields, so
 * different facilities with equal readings compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class JcssRebornBzRealTimeDTO extends FacilityDTO {

    @Schema(description = "实时采集值")
    private String realTimeVale;

    @Schema(description = "报警级别")
    private String alarmLevel;

    @Schema(description = "报警级别名称")
    private String alarmLevelName;

    @Schema(description = "是否报警")
    private Boolean onAlarm;

    @Schema(description = "设备状态")
    List<DeviceEntityVO> deviceEntityVOList;
}
