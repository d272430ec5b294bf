/*
 * Carries the real-time monitoring view of one infrastructure facility: its type, identity,
 * division and district, map geometry, warning flag and last factor update time. It also holds the
 * devices bound to the facility, their processed and raw factor readings, and the threshold limits
 * for them. Lombok's @Data generates the accessors, equals, hashCode and toString over every
 * field, and the Swagger annotations describe each field in the API model.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FacilityBindingSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class RealTimeFacilityDTO {

    @ApiModelProperty(value = "基础设施类型编码")
    private String facilityTypeCode;

    @ApiModelProperty(value = "基础设施类型名称")
    private String facilityTypeName;

    @ApiModelProperty(value = "基础设施id")
    private String facilityId;

    @ApiModelProperty(value = "基础设施编码")
    private String facilityCode;

    @ApiModelProperty(value = "基础设施名称")
    private String facilityName;

    @ApiModelProperty(value = "行政区划id")
    private String divisionId;

    @ApiModelProperty(value = "行政区划名称")
    private String divisionName;

    @ApiModelProperty(value = "片区id")
    private String districtId;

    @ApiModelProperty(value = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @ApiModelProperty(value = "是否关注中(环境云后续已弃用此字段,前端自己判断)")
    private Boolean onFocus;

    @ApiModelProperty(value = "是否因子预警")
    private Boolean isWarn;

    @ApiModelProperty(value = "因子数据最后更新时间")
    private String lastChangeTime;

    @ApiModelProperty(value = "设备数据")
    private List<DeviceDataDTO> deviceDataList;

    @ApiModelProperty(value = "设备列表")
    private List<DeviceEntityVO> deviceEntityList;

    @ApiModelProperty(value = "因子数据原始")
    private List<FactorValueSdkDTO> rawDataList;

    /**
     * Each key joins a device id and an item code with an underscore, so device D1 with item code
     * C2 gives the key D1_C2. A lookup must build the key the same way or it finds nothing.
     */
    @ApiModelProperty(value = "限值map key: deviceId_项目编码")
    private Map<String, ThresholdValueDTO> thresholdValueMap;

    @ApiModelProperty(value = "关联设备")
    private List<FacilityBindingSdkVO.BindingDeviceSdkVO> devices;

}
