/*
 * Carries one monitoring factor together with the facility, device, monitoring type and monitoring
 * item it belongs to, plus its switches, limits, statistics settings and formulas, as a flat
 * Lombok @Data bean that extends a tenant base DTO. Lombok generates the getters, setters, equals,
 * hashCode and toString for the fields declared here. The only logic is the static
 * findIgnoreFieldNames, which turns a set of wanted field names into the list of every other field
 * name that reflection finds on this class and its superclasses.
 */
package com.valdanix.cloud.device.dto.monitor.factor;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ReflectUtil;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 监测因子DTO
 */
@Data
@Schema(description = "监测因子")
public class MonitorFactorDTO extends AbstractBaseTenantDTO {

    // ------------------------------------------------监测因子-关联信息------------------------------------------------

    @Schema(description = "设施Id")
    private String facilityId;

    @Schema(description = "设施编码")
    private String facilityCode;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施大类")
    private String facilityType;

    @Schema(description = "设施小类")
    private String facilitySubType;

    @Schema(description = "设施小类")
    private String facilitySubTypeName;

    /**
     * Full ids and full names are each kept as one string, not split into a list as the tag
     * collections below are.
     */
    @Schema(description = "设施全ids")
    private String facilityFullIds;

    @Schema(description = "设施全名称")
    private String facilityFullNames;

    @Schema(description = "设备ID")
    private String deviceId;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    /**
     * The boxed Integer, Boolean and Double types used here and below let a value stay null when
     * it was not supplied, instead of falling back to 0 or false.
     */
    @Schema(description = "设备排序号")
    private Integer deviceOrderIndex;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "物联设备ID")
    private String iotId;

    @Schema(description = "监测类型ID")
    private String monitorTypeId;

    @Schema(description = "监测类型编码")
    private String monitorTypeCode;

    @Schema(description = "监测类型名称")
    private String monitorTypeName;

    @Schema(description = "监测类型排序号")
    private Integer monitorTypeOrderIndex;

    @Schema(description = "监测项目ID")
    private String monitorItemId;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    @Schema(description = "监测项目名称")
    private String monitorItemName;

    @Schema(description = "监测项目排序号")
    private Integer monitorItemOrderIndex;

    @Schema(description = "监测项目默认图表类型")
    private String monitorItemDefaultChartType;

    /**
     * Tag ids, codes and names are three separate lists, and nothing in this class ties an index
     * in one list to the same index in another.
     */
    @Schema(description = "监测项目标签ID集合")
    private List<String> monitorItemTagIds;

    @Schema(description = "监测项目标签编码集合")
    private List<String> monitorItemTagCodes;

    @Schema(description = "监测项目标签名称集合")
    private List<String> monitorItemTagNames;

    // ------------------------------------------------监测因子-字段信息------------------------------------------------

    @Schema(description = "编号")
    private String factorCode;

    @Schema(description = "名称")
    private String factorName;

    @Schema(description = "opc编码")
    private String opcCode;

    @Schema(description = "排序号")
    private Integer orderIndex;

    @Schema(description = "备注")
    private String remark;

    // ------------------------------------------------监测因子-监测配置------------------------------------------------

    @Parameter(description = "因子开关")
    private Boolean factorEnable;

    @Schema(description = "报警开关")
    private Boolean alarmOnOff;

    @Schema(description = "是否生成工单")
    private Boolean createMainten;

    @Schema(description = "计量单位")
    private String unit;

    @Schema(description = "数据有效位数")
    private Integer validDigits;

    @Schema(description = "最小值")
    private Double minValue;

    @Schema(description = "最大值")
    private Double maxValue;

    @Schema(description = "是否根据最小值最大值修正")
    private Boolean fixValueWithThreshold;

    @Schema(description = "应上传数据记录数")
    private Integer planCount;

    @Schema(description = "是否以结束时间计算")
    private Boolean calculateValueWithEndTime;

    /**
     * Each statistics, value-type and standard-calculation setting is a pair of strings, a value
     * field and a matching ...Name field, and this class keeps no link between the two.
     */
    @Schema(description = "统计类型")
    private String collectType;

    @Schema(description = "统计类型")
    private String collectTypeName;

    @Schema(description = "统计周期")
    private String collectFrequency;

    @Schema(description = "统计周期")
    private String collectFrequencyName;

    @Schema(description = "采集值类型")
    private String collectValueType;

    @Schema(description = "采集值类型")
    private String collectValueTypeName;

    @Schema(description = "计算值类型")
    private String factorCalculateValueType;

    @Schema(description = "计算值类型")
    private String factorCalculateValueTypeName;

    @Schema(description = "填报值类型")
    private String fillValueType;

    @Schema(description = "填报值类型名称")
    private String fillValueTypeName;

    /**
     * Fill limits are a nested object, so the generated equals and hashCode compare this field
     * through that class's own equals.
     */
    @Schema(description = "填报值限制")
    private FactorFillValueLimitDTO fillValueLimitJson;

    /**
     * Each formula is stored as a type string plus a formula string; this class neither parses nor
     * checks either one.
     */
    @Schema(description = "值过滤公式类型")
    private String filterFormulaType;

    @Schema(description = "值过滤公式")
    private String filterFormula;

    @Schema(description = "是否使用其他opc编码计算")
    private Boolean convertFormulaWithOpcCode;

    @Schema(description = "值转换公式类型")
    private String convertFormulaType;

    @Schema(description = "值转换公式")
    private String convertFormula;

    @Schema(description = "格式化公式类型")
    private String formatFormulaType;

    @Schema(description = "格式化公式")
    private String formatFormula;

    @Schema(description = "国标值计算类型")
    private String standardCalculateType;

    @Schema(description = "国标值计算类型")
    private String standardCalculateTypeName;

    @Schema(description = "国标值")
    private Double standardValue;

    @Schema(description = "欧标值计算类型")
    private String europeCalculateType;

    @Schema(description = "欧标值计算类型")
    private String europeCalculateTypeName;

    @Schema(description = "欧标值")
    private Double europeValue;


    /**
     * Returns the complement of returnFields: the names of all fields of this class and its
     * superclasses that were not requested.
     */
    public static String[] findIgnoreFieldNames(Set<String> returnFields) {
        // A null or empty request yields null rather than a list of every field name.
        if (CollUtil.isEmpty(returnFields)) {
            return null;
        }
        // Names in returnFields that match no field are simply ignored. For example,
        // {"factorCode", "unit", "foo"} returns every field name except factorCode and unit. The
        // order of the result follows the order in which reflection returns the fields.
        return Arrays.stream(ReflectUtil.getFields(MonitorFactorDTO.class, field -> !returnFields.contains(field.getName()))).map(java.lang.reflect.Field::getName).toArray(String[]::new);
    }

}
