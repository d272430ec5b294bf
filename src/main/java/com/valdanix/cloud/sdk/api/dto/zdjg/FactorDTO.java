/*
 * Carries one monitoring factor's settings as a Lombok @Data bean, so getters, setters, equals,
 * hashCode and toString are generated over every field below. The Swagger annotations only
 * describe the fields for API documentation. Several settings come as a code field paired with a
 * display-name field, and nothing here keeps the two in step. A few fields start with preset
 * values, so a freshly built object is not all nulls.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 因子管理DTO
 */
@ApiModel(value = "FactorDTO", description = "因子管理DTO")
@Data
public class FactorDTO {
    @ApiModelProperty("主键ID")
    private String id;

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("系统编号")
    private String systemCode;

    @ApiModelProperty("编号")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * The factory ID, code and name share one label but are independent strings; setting one does
     * not fill or check the others.
     */
    @ApiModelProperty("处置厂单位")
    private String factoryId;

    @ApiModelProperty("处置厂单位")
    private String factoryCode;

    @ApiModelProperty("处置厂单位")
    private String factoryName;

    /**
     * The four device fields are likewise set one by one, with no link between them enforced here.
     */
    @ApiModelProperty("监测点位")
    private String deviceId;

    @ApiModelProperty("监测点位")
    private String deviceCode;

    @ApiModelProperty("监测点位")
    private String deviceSystemCode;

    @ApiModelProperty("监测点位")
    private String deviceName;

    @ApiModelProperty("监测类型ID")
    private String monitorTypeId;

    @ApiModelProperty("监测类型编码")
    private String monitorTypeCode;

    @ApiModelProperty("监测类型名称")
    private String monitorTypeName;

    @ApiModelProperty("监测项目ID")
    private String monitorItemId;

    @ApiModelProperty("监测项目编码")
    private String monitorItemCode;

    @ApiModelProperty("监测项目名称")
    private String monitorItemName;

    @ApiModelProperty("opc编码")
    private String opcCode;

    @ApiModelProperty("计量单位")
    private String unit;

    @ApiModelProperty("国标值计算类型")
    private String standardCalculateType;

    @ApiModelProperty("国标值计算类型")
    private String standardCalculateTypeName;

    /**
     * Boxed Double, so it stays null until set, unlike a primitive that would read 0.
     */
    @ApiModelProperty("国标值")
    private Double standardValue;

    @ApiModelProperty("欧标值计算类型")
    private String europeCalculateType;

    @ApiModelProperty("欧标值计算类型")
    private String europeCalculateTypeName;

    @ApiModelProperty("欧标值")
    private Double europeValue;

    @ApiModelProperty("数据有效位数")
    private Integer validDigits;

    /**
     * Starts as false rather than null; being a boxed Boolean, the generated setter can still
     * store null.
     */
    @ApiModelProperty("报警开关")
    private Boolean alarmOnOff = false;

    @ApiModelProperty("计算公式类型")
    private String paramTypeModel;

    @ApiModelProperty("计算公式类型")
    private String paramTypeModelName;

    @ApiModelProperty("计算公式")
    private String formula;

    @ApiModelProperty("采集周期")
    private String collectFrequency;

    @ApiModelProperty("采集周期")
    private String collectFrequencyName;

    @ApiModelProperty("因子计算方式")
    private String factorCalculateType;

    @ApiModelProperty("因子计算方式")
    private String factorCalculateTypeName;

    @ApiModelProperty("常量值")
    private String fixValue;

    @ApiModelProperty("因子采集类型")
    private String collectType;

    @ApiModelProperty("因子采集类型")
    private String collectTypeName;

    @ApiModelProperty("因子统计规则")
    private String rangeTotalValueCollectRule;

    @ApiModelProperty("因子统计规则名")
    private String rangeTotalValueCollectRuleName;

    /**
     * Preset to 1, so an object that never sets it still reports one fill.
     */
    @ApiModelProperty("填报次数 (人工填报时需填写)")
    private Integer fillTimes = 1;

    @ApiModelProperty("采集值类型")
    private String collectValueType;

    @ApiModelProperty("采集值类型")
    private String collectValueTypeName;

    @ApiModelProperty("因子计算值类型")
    private String factorCalculateValueType;

    @ApiModelProperty("因子计算值类型")
    private String factorCalculateValueTypeName;

    /**
     * Held as a Float while the standard and alarm values use Double.
     */
    @ApiModelProperty("理论产生系数")
    private Float producePercent;

    @ApiModelProperty("设备开的标志")
    private String openFlag;

    @ApiModelProperty("预警下限")
    private Double alarmMinValue;

    @ApiModelProperty("预警上限")
    private Double alarmMaxValue;

    /**
     * Primitive boolean, so it can never be null and defaults to false; Lombok names its getter
     * isCreateMainten.
     */
    @ApiModelProperty("是否生成工单")
    private boolean createMainten;

    /**
     * Preset to 0, as are the two audit fields below.
     */
    @ApiModelProperty("排序号")
    private Integer orderIndex = 0;

    @ApiModelProperty("备注")
    private String memo;

    @ApiModelProperty("审核开关")
    private Integer auditSwitch = 0;

    @ApiModelProperty("审核类型")
    private Integer auditType = 0;

    /**
     * Null until set; the generated equals and hashCode include this list and rely on its own
     * equals.
     */
    @ApiModelProperty("报警等级集合")
    private List<AlarmGradeDTO> alarmGrades;
}
