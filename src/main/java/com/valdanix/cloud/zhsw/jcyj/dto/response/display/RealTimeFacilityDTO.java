/*
 * Carries one facility's entry in the real-time monitoring response: its identity, division and
 * district, map geometry, and warning and update state, plus its devices and factor readings.
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.CommonDataValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class RealTimeFacilityDTO {

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施编码")
    private String facilityCode;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "是否关注中(环境云后续已弃用此字段,前端自己判断)")
    private Boolean onFocus;

    /**
     * Boxed Boolean, so it can stay null when the warning state was never set, which differs from
     * false.
     */
    @Schema(description = "是否因子预警")
    private Boolean isWarn;

    @Schema(description = "因子数据最后更新时间")
    private String lastChangeTime;

    @Schema(description = "设备数据")
    private List<DeviceDataDTO> deviceDataList;

    @Schema(description = "设备列表")
    private List<DeviceEntityVO> deviceEntityList;

    /**
     * Converted form of the factor readings; rawDataList keeps the unconverted SDK values, so a
     * facility can carry both.
     */
    @Schema(description = "因子数据 转换后的")
    private List<CommonDataValueDTO> dataList;

    @Schema(description = "因子数据原始")
    private List<FactorValueSdkDTO> rawDataList;

    /**
     * Keyed by device id, an underscore, then the item code, so device d1 and item ph give the key
     * d1_ph.
     */
    @Schema(description = "限值map key: deviceId_项目编码")
    private Map<String, ThresholdValueDTO> thresholdValueMap;

    @Schema(description = "关联设备")
    private List<FacilityBindingSdkVO.BindingDeviceSdkVO> devices;


}
