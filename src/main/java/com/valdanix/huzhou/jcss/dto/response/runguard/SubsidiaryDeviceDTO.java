/*
 * Response DTO for one device attached to a station, held in PumpGateRunGuardDTO's list. It
 * carries both a numeric status code with its text and a separate real-time status string with its
 * text. Null fields are left out of the JSON.
 */
package com.valdanix.huzhou.jcss.dto.response.runguard;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * description: 附属设施信息
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@Schema(description = "附属设施信息")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SubsidiaryDeviceDTO extends BaseDTO{
    @Schema(description = "设备名称")
    private String name;
    /**
     * Nothing here ties statusName to this code, so both must be set together.
     */
    @Schema(description = "运行状态 1开启 2关闭 3离线 4故障")
    private Integer status;
    @Schema(description = "运行状态中文")
    private String statusName;
    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设备id")
    private String deviceId;
    @Schema(description = "设备类型名称")
    private String deviceTypeName;
    @Schema(description = "额定流量")
    private Double ratedFlow;
    /**
     * Kept as a String, so its format depends on whoever fills it.
     */
    @Schema(description = "累计运行时间")
    private String duration;
    @Schema(description = "启闭次数")
    private Integer openAndCloseTimes;
    @Schema(description = "api设备实时状态")
    private String realStatus;

    @Schema(description = "api设备实时状态中文")
    private String realStatusName;
}
