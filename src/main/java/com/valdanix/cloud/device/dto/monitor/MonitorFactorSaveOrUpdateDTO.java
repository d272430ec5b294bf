/*
 * Carries the fields submitted to save or update a monitoring factor, from its item and device
 * through collection, calculation and alarm settings. Bean Validation annotations mark the
 * required fields, which are checked when the object is validated. Lombok generates the accessors,
 * and equality ignores the base type's fields.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * @title: 监测因子保存或更新对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class MonitorFactorSaveOrUpdateDTO extends AbstractBaseDTO<MonitorFactorSaveOrUpdateDTO> {

    @NotBlank
    @Schema(description = "监测项目Id")
    private String monitorItemId;

    @NotBlank
    @Schema(description = "设备Id")
    private String deviceId;

    @NotBlank
    @Schema(description = "编号")
    private String factorCode;

    @NotBlank
    @Schema(description = "名称")
    private String factorName;

    @NotBlank
    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "国标值计算类型")
    private String standardCalculateType;

    /**
     * A Double wrapper, so an absent standard value stays null rather than defaulting to zero.
     */
    @Schema(description = "国标值")
    private Double standardValue;

    @Schema(description = "欧标值计算类型")
    private String europeCalculateType;

    @Schema(description = "欧标值")
    private Double europeValue;

    @Schema(description = "数据有效位数")
    private Integer validDigits;

    @NotNull
    @Schema(description = "排序号")
    private Integer orderIndex;

    @NotBlank
    @Schema(description = "采集周期")
    private String collectFrequency;

    @NotBlank
    @Schema(description = "因子统计规则")
    private String rangeTotalValueCollectRule;

    @NotBlank
    @Schema(description = "因子采集类型")
    private String collectType;

    @Schema(description = "计算公式类型")
    private String paramTypeModel;

    @Schema(description = "因子计算方式")
    private String factorCalculateType;

    @Schema(description = "因子计算值类型")
    private String factorCalculateValueType;

    @Schema(description = "计算公式")
    private String formula;

    @Schema(description = "采集值类型")
    private String collectValueType;

    /**
     * Required, unlike the work-order flag below, which may be left null.
     */
    @NotNull
    @Schema(description = "报警开关")
    private Boolean alarmOnOff;

    @Schema(description = "是否生成工单")
    private Boolean createMainten;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "报警等级集合")
    private List<MonitorFactorAlarmDTO> alarms;

}
