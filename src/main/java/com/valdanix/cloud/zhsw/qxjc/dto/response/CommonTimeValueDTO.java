/*
 * Holds one time-stamped reading of a monitoring factor at a facility for API responses. It
 * carries the factor's codes and names, its unit, year-on-year and period-on-period comparisons,
 * the alarm state and the alarm definitions that apply; Lombok @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class CommonTimeValueDTO {
    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;


    @Schema(description = "时间")
    private String time;


    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "监测类型编码")
    private String monitorTypeCode;

    @Schema(description = "监测类型名称")
    private String monitorTypeName;

    /**
     * The reading is kept as text, while the two comparison figures below are Double and may be
     * null.
     */
    @Schema(description = "值")
    private String value;

    @Schema(description = "单位")
    private String unit;

    @Schema(description = "同比值")
    private Double compareValue;

    @Schema(description = "环比值")
    private Double chainValue;

    @Schema(description = "是否报警")
    private Boolean onAlarm;

    @Schema(description = "预警配置")
    private List<AlarmDefinitionSdkVO> alarmConfigs;
}
