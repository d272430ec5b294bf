/*
 * Display response for one facility's real-time monitoring: the facility, its devices, their
 * factor readings, the newest data time and two status flags, with accessors generated by Lombok
 * @Data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description: 设施实时监测dto
 **/
@Data
@Schema(description = "设施实时监测dto")
public class FacilityRealTimeMonitorDto {

    @Schema(description = "设施信息")
    private SimpleFacilityDTO simpleFacilityDTO;

    @Schema(description = "设备信息")
    private List<SimpleDeviceVO> deviceVOs;

    @Schema(description = "因子数据")
    private List<FactorValueSdkDTO> factorValueSdkDTOs;

    /**
     * Jackson writes this as text with the given pattern in the GMT+8 zone, and Spring parses
     * request text with the same pattern.
     */
    @Schema(description = "最新数据时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone="GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date lastDataTime;

    /**
     * Integer rather than boolean, so it stays null when not set.
     */
    @Schema(description = "是否全部设备离线")
    private Integer whetherAllDeviceOffLine;

    @Schema(description = "是否有因子报警中")
    private Integer whetherHasFactorAlarm;


}
