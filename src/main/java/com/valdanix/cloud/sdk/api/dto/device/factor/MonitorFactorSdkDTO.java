/*
 * Carries one monitoring factor as a plain Lombok data holder with no behaviour of its own. Each
 * factor sits in its facility, device, monitor type and monitor item context, next to its own
 * settings: value range, collection, formulas and standard values. Every field is a wrapper type,
 * collection or object, so an unset value stays null instead of becoming zero or false.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class MonitorFactorSdkDTO {

    @ApiModelProperty(value = "数据Id")
    private String id;

    @ApiModelProperty(value = "租户Id")
    private String tenantId;

    /**
     * Both full-path fields are single plain strings, and nothing here enforces how the path parts
     * are joined or that ids and names line up.
     */
    @ApiModelProperty(value = "设施全ID")
    private String facilityFullIds;
    @ApiModelProperty(value = "设施全名称")
    private String facilityFullNames;
    @ApiModelProperty(value = "设施Id")
    private String facilityId;
    @ApiModelProperty(value = "设施名称")
    private String facilityName;
    @ApiModelProperty(value = "设施大类")
    private String facilityType;
    @ApiModelProperty(value = "设施小类")
    private String facilitySubType;
    /**
     * Code fields and their paired name fields are independent strings, and nothing in this class
     * keeps them consistent.
     */
    @ApiModelProperty(value = "设施小类")
    private String facilitySubTypeName;


    @ApiModelProperty(value = "设备ID")
    private String deviceId;
    @ApiModelProperty(value = "设备编码")
    private String deviceCode;
    @ApiModelProperty(value = "设备名称")
    private String deviceName;
    @ApiModelProperty(value = "设备排序号")
    private Integer deviceOrderIndex;
    @ApiModelProperty(value = "设备类型Id")
    private String deviceTypeId;
    @ApiModelProperty(value = "设备类型名称")
    private String deviceTypeName;
    @ApiModelProperty(value = "物联设备ID")
    private String iotId;


    @ApiModelProperty(value = "监测类型")
    private String monitorTypeId;
    @ApiModelProperty(value = "监测类型")
    private String monitorTypeCode;
    @ApiModelProperty(value = "监测类型")
    private String monitorTypeName;
    @ApiModelProperty(value = "监测类型排序号")
    private Integer monitorTypeOrderIndex;


    @ApiModelProperty(value = "监测项目Id")
    private String monitorItemId;
    @ApiModelProperty(value = "监测项目Id")
    private String monitorItemCode;
    @ApiModelProperty(value = "监测项目Id")
    private String monitorItemName;
    @ApiModelProperty(value = "监测项目排序号")
    private Integer monitorItemOrderIndex;
    @ApiModelProperty(value = "监测项目默认图表类型")
    private String monitorItemDefaultChartType;
    /**
     * The three tag lists are separate and may be null, and nothing checks that they have the same
     * length or are aligned by index.
     */
    @ApiModelProperty(value = "监测项目标签ID集合")
    private List<String> monitorItemTagIds;
    @ApiModelProperty(value = "监测项目标签编码集合")
    private List<String> monitorItemTagCodes;
    @ApiModelProperty(value = "监测项目标签名称集合")
    private List<String> monitorItemTagNames;


    @ApiModelProperty(value = "编号")
    private String factorCode;

    @ApiModelProperty(value = "名称")
    private String factorName;

    @ApiModelProperty(value = "opc编码")
    private String opcCode;

    @ApiModelProperty(value = "排序号")
    private Integer orderIndex;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * These switches are Boolean wrappers, so null is distinct from false, and unboxing a null
     * into a primitive boolean throws NullPointerException.
     */
    @ApiModelProperty(value = "因子开关")
    private Boolean factorEnable;

    @ApiModelProperty(value = "报警开关")
    private Boolean alarmOnOff;

    @ApiModelProperty(value = "是否生成工单")
    private Boolean createMainten;

    @ApiModelProperty(value = "计量单位")
    private String unit;

    @ApiModelProperty(value = "数据有效位数")
    private Integer validDigits;
    /**
     * minValue and maxValue are not compared with each other here, so min greater than max is
     * accepted, and fixValueWithThreshold is only a flag with no clamping in this class.
     */
    @ApiModelProperty(value = "最小值")
    private Double minValue;
    @ApiModelProperty(value = "最大值")
    private Double maxValue;
    @ApiModelProperty(value = "是否根据最小值最大值修正")
    private Boolean fixValueWithThreshold;
    @ApiModelProperty(value = "应上传数据记录数")
    private Integer planCount;
    @ApiModelProperty(value = "是否以结束时间计算")
    private Boolean calculateValueWithEndTime;
    @ApiModelProperty(value = "统计类型")
    private String collectType;
    @ApiModelProperty(value = "统计类型")
    private String collectTypeName;
    @ApiModelProperty(value = "统计周期")
    private String collectFrequency;
    @ApiModelProperty(value = "统计周期")
    private String collectFrequencyName;
    @ApiModelProperty(value = "采集值类型")
    private String collectValueType;
    @ApiModelProperty(value = "采集值类型")
    private String collectValueTypeName;
    @ApiModelProperty(value = "计算值类型")
    private String factorCalculateValueType;
    @ApiModelProperty(value = "计算值类型")
    private String factorCalculateValueTypeName;
    @ApiModelProperty(value = "填报值类型")
    private String fillValueType;
    @ApiModelProperty(value = "填报值类型名称")
    private String fillValueTypeName;
    /**
     * Despite the Json suffix this field holds a typed nested object, and equality of the whole
     * DTO depends on that object's own equals.
     */
    @ApiModelProperty(value = "填报值限制")
    private FactorFillValueLimitSdkDTO fillValueLimitJson;
    /**
     * Each formula is stored as raw text beside a type string, and this class neither parses nor
     * validates either.
     */
    @ApiModelProperty(value = "值过滤公式类型")
    private String filterFormulaType;
    @ApiModelProperty(value = "值过滤公式")
    private String filterFormula;
    @ApiModelProperty(value = "是否使用其他opc编码计算")
    private Boolean convertFormulaWithOpcCode;
    @ApiModelProperty(value = "值转换公式类型")
    private String convertFormulaType;
    @ApiModelProperty(value = "值转换公式")
    private String convertFormula;
    @ApiModelProperty(value = "格式化公式类型")
    private String formatFormulaType;
    @ApiModelProperty(value = "格式化公式")
    private String formatFormula;
    @ApiModelProperty(value = "国标值计算类型")
    private String standardCalculateType;
    @ApiModelProperty(value = "国标值计算类型")
    private String standardCalculateTypeName;
    /**
     * The standard and european values are nullable Doubles, so null means not configured, while
     * zero is a real value.
     */
    @ApiModelProperty(value = "国标值")
    private Double standardValue;
    @ApiModelProperty(value = "欧标值计算类型")
    private String europeCalculateType;
    @ApiModelProperty(value = "欧标值计算类型")
    private String europeCalculateTypeName;
    @ApiModelProperty(value = "欧标值")
    private Double europeValue;
}
