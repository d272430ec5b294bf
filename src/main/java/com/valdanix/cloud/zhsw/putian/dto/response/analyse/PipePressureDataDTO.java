/*
 * Response record for one pipe pressure monitoring facility, with its identity, type, managing
 * unit, location, current reading with its time, threshold rules and bounds, a warning flag and
 * alarm details. Lombok @Data generates getters, setters, equals, hashCode and toString, and the
 * @Schema text feeds the OpenAPI docs.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;
import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class PipePressureDataDTO {

    @Schema(description = "基础设施id")
    private String facilityId;
    @Schema(description = "基础设施名称")
    private String facilityName;
    @Schema(description = "基础设施类型名称")
    private String facilityTypeName;
    @Schema(description = "管理单位id")
    private String manageUnitId;
    @Schema(description = "管理单位名称")
    private String manageUnitName;
    @Schema(description = "地理位置")
    private GeometryInfoDTO geometryInfo;
    /**
     * The current pressure is held as text, unlike the numeric threshold and bound fields, so any
     * comparison against lower or upper must parse it first.
     */
    @Schema(description = "当前压力")
    private String value;
    @Schema(description = "阈值报警规则集合")
    private List<AlarmDefinitionSdkVO> thresholdRuleDetails;
    @Schema(description = "阈值下限")
    private Double lowerThreshold;
    /**
     * The Boolean wrapper allows null as well as true or false.
     */
    @Schema(description = "是否因子预警")
    private Boolean isWarn;
    @Schema(description = "最后数据时间")
    private String lastDataTime;
    @Schema(description = "下限值")
    private Double lower;
    @Schema(description = "上限值")
    private Double upper;
    @Schema(description = "报警详情")
    private DeviceAlarmInfoSdkVO alarmInfo;

}
