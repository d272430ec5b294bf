/*
 * Carries one station's data for a screen response: identity, location, alarm flags and factor
 * readings. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.factorystation;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class StationDataDTO {

    @Schema(description = "类型编码")
    private String typeCode;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String name;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "经纬度信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * Boxed Boolean, so this flag, like the current and quality flags below, may be null as well
     * as true or false.
     */
    @Schema(description = "是否预警")
    private Boolean onAlarm;


    @Schema(description = "电流是否预警")
    private Boolean currentAlarm;


    @Schema(description = "水质是否预警")
    private Boolean qualityAlarm;



    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "地址")
    private String address;

    /**
     * Declared as Object, so any value type can be set here.
     */
    @Schema(description = "总额定流量")
    private Object totalRatedFlow;

    @Schema(description = "图片")
    private String photoIds;

    @Schema(description = "因子数据集合")
    private List<DeviceValueSdkDTO> dataList;
}
