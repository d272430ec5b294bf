/*
 * Carries one monitoring factor's configuration between layers, with no logic of its own. Each
 * factor is linked to its facility, tenant, monitor item, device and monitor type, and it also
 * holds its national and European limits, its collection and calculation settings, alarm settings
 * and alarm levels. Many settings come as a code field beside a matching Name field; nothing here
 * keeps the two in step. The Schema annotations only feed the generated API description.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.device.vo.monitor.MonitorFactorAlarmVO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.List;

@Schema(description = "监测因子")
@Data
public class MonitorFactorDTO extends AbstractBaseDTO<MonitorFactorDTO> {

    @Schema(description = "设施Id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "租户Id")
    private String tenantId;

    @Schema(description = "监测项目Id")
    private String monitorItemId;

    @Schema(description = "监测项目Id")
    private String monitorItemCode;

    @Schema(description = "监测项目Id")
    private String monitorItemName;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "监测类型")
    private String monitorTypeId;

    @Schema(description = "监测类型")
    private String monitorTypeCode;

    @Schema(description = "监测类型")
    private String monitorTypeName;

    @Schema(description = "编号")
    private String factorCode;

    @Schema(description = "名称")
    private String factorName;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "计量单位")
    private String unit;

    /**
     * The calculation type and its name are separate strings, so callers must set both; setting
     * the code leaves the name unchanged.
     */
    @Schema(description = "国标值计算类型")
    private String standardCalculateType;

    @Schema(description = "国标值计算类型")
    private String standardCalculateTypeName;

    /**
     * Boxed Double, so null means no value set, which differs from a limit of 0.
     */
    @Schema(description = "国标值")
    private Double standardValue;

    @Schema(description = "欧标值计算类型")
    private String europeCalculateType;

    @Schema(description = "欧标值计算类型")
    private String europeCalculateTypeName;

    @Schema(description = "欧标值")
    private Double europeValue;

    @Schema(description = "数据有效位数")
    private Integer validDigits;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "采集周期")
    private String collectFrequency;

    @Schema(description = "采集周期")
    private String collectFrequencyName;

    @Schema(description = "因子统计规则")
    private String rangeTotalValueCollectRule;

    @Schema(description = "因子统计规则名")
    private String rangeTotalValueCollectRuleName;

    @Schema(description = "因子采集类型")
    private String collectType;

    @Schema(description = "因子采集类型")
    private String collectTypeName;

    @Schema(description = "计算公式类型")
    private String paramTypeModel;

    @Schema(description = "计算公式类型")
    private String paramTypeModelName;

    @Schema(description = "因子计算方式")
    private String factorCalculateType;

    @Schema(description = "因子计算方式")
    private String factorCalculateTypeName;

    @Schema(description = "因子计算值类型")
    private String factorCalculateValueType;

    @Schema(description = "因子计算值类型")
    private String factorCalculateValueTypeName;

    @Schema(description = "计算公式")
    private String formula;

    @Schema(description = "采集值类型")
    private String collectValueType;

    @Schema(description = "采集值类型")
    private String collectValueTypeName;

    /**
     * Both flags are boxed, so they have three states: true, false and null when unset.
     */
    @Schema(description = "报警开关")
    private Boolean alarmOnOff;

    @Schema(description = "是否生成工单")
    private Boolean createMainten;

    @Schema(description = "备注")
    private String remark;

    /**
     * The bounds are plain values. This class does not check that the minimum is below the
     * maximum.
     */
    @Schema(description = "上限值")
    private Double alarmMaxValue;

    @Schema(description = "下限值")
    private Double alarmMinValue;

    /**
     * The Lombok setter stores the given list reference directly, and the list may be null when no
     * alarm levels are attached.
     */
    @Schema(description = "报警等级集合")
    private List<MonitorFactorAlarmVO> alarms;

    @Schema(description = "设施SubType")
    private String facilitySubType;

    @Schema(description = "设施SubTypeName")
    private String facilitySubTypeName;
}
