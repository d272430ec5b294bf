/*
 * Response item for one facility on the command-dispatch map. It holds the facility's identity,
 * management unit, favourite flag, geometry, address and level. Its readings come in four lists:
 * factor values, device values, and day and month values that share the lite factor type. Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.kanban;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "指挥调度一张图dto")
public class CommandDispatchMapDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "户名")
    private String consName;

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;

    /**
     * Because this is a Boolean wrapper rather than a primitive, Lombok names the accessors
     * getIsCollect and setIsCollect, and the value may also be null.
     */
    @Schema(description = "是否收藏")
    private Boolean isCollect;

    @Schema(description = "空间信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "因子值")
    private List<FactorValueSdkDTO> factorValues;

    @Schema(description = "设备因子值")
    private List<DeviceValueSdkDTO> deviceValues;

    @Schema(description = "日因子值")
    private List<FactorValueLiteSdkDTO> dayValues;

    @Schema(description = "月因子值")
    private List<FactorValueLiteSdkDTO> monthValues;

    /**
     * Also a Boolean wrapper, so callers must allow for null as well as true and false.
     */
    @Schema(description = "是否根据设备展示")
    private Boolean isShowByDevice;

    @Schema(description = "地理位置")
    private String address;

    @Schema(description = "等级")
    private String levelId;
}
