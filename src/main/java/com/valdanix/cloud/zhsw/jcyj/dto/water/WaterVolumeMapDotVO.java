/*
 * Carries one facility as a map dot, with its identity, geometry, live device status and alarm
 * flag; Lombok generates the accessors, and Jackson leaves out null fields when serialising.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.water;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WaterVolumeMapDotVO {

    /**
     * 设备实时状态offline为离线
     */
    @ApiModelProperty("设备实时状态 offline为离线")
    private String realStatus;

    /**
     * Display text paired with realStatus; both are plain fields, so nothing here keeps them in
     * step when only one is set.
     */
    @ApiModelProperty("设备实时状态中文")
    private String realStatusName;

    /**
     * 设施ID
     */
    @ApiModelProperty("设施ID")
    private String facilityId;

    /**
     * 设施编码
     */
    @ApiModelProperty("设施编码")
    private String facilityCode;

    /**
     * 设施名称
     */
    @ApiModelProperty("设施名称")
    private String facilityName;

    /**
     * 位置
     */
    @ApiModelProperty("位置")
    private GeometryInfoDTO geometryInfo;


    /**
     * 是否报警
     */
    @ApiModelProperty("是否报警")
    private Boolean onAlarm;


}
