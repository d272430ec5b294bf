/*
 * Carries one facility's real-time display state in a single response object: its type and
 * identity, map geometry, warning flags, bound devices and factor readings. Factor readings come
 * both converted and in raw SDK form. The class holds only data, and the Swagger schema
 * annotations document each field.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.display.DeviceDataDTO;
import com.valdanix.cloud.zhsw.putian.dto.response.basic.CommonDataValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class RealTimeFacilityDTO {
    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;


    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "基础设施编号")
    private String facilityCode;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "是否关注中(环境云后续已弃用此字段,前端自己判断)")
    private Boolean onFocus;

    /**
     * The warning flags are boxed Booleans, so an unset flag reads as null rather than false.
     */
    @Schema(description = "是否因子预警")
    private Boolean isWarn;

    @Schema(description = "是否疑似爆管")
    private Boolean isSuspectedPipeWarn;
    /**
     * Identifies the suspected pipe-burst alarm signalled by isSuspectedPipeWarn.
     */
    @Schema(description = "疑似爆管报警id")
    private String suspectedPipeWarnId;

    @Schema(description = "是否绑定设备")
    private Boolean isBindDevice;

    @Schema(description = "最后数据时间")
    private String lastDataTime;

    @Schema(description = "设备数据")
    private List<DeviceDataDTO> deviceDataList;

    @Schema(description = "设备列表")
    private List<DeviceEntityVO> deviceEntityList;

    /**
     * Holds the converted factor values, while rawDataList keeps the SDK factor values as
     * received.
     */
    @Schema(description = "因子数据 转换后的")
    private List<CommonDataValueDTO> dataList;

    @Schema(description = "因子数据原始")
    private List<FactorValueSdkDTO> rawDataList;

    @Schema(description = "关联设备")
    private List<FacilityBindingSdkVO.BindingDeviceSdkVO> devices;

}
