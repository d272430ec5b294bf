/*
 * Carries the fields submitted to create or change a monitoring factor, annotated for API docs and
 * bean validation. The @NotBlank and @NotNull constraints only check presence. validate() adds the
 * cross-field rules: it maps the collect type and frequency codes to their enums, then requires a
 * calculate value type or a fill value type depending on the collect type. Bean validation never
 * calls validate(), so a caller has to run both checks.
 */
package com.valdanix.cloud.device.dto.monitor.factor;

import com.valdanix.cloud.device.enums.monitor.FactorCalculateValueTypeEnum;
import com.valdanix.cloud.device.enums.monitor.FactorCollectFrequencyEnum;
import com.valdanix.cloud.device.enums.monitor.FactorCollectTypeEnum;
import com.valdanix.cloud.device.enums.monitor.FactorFillValueTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.util.Assert;

/**
 * Lombok generates accessors, equals, hashCode and toString from these fields. The generated
 * equals and hashCode leave out the fields inherited from the tenant parent DTO.
 */
@Data
public class MonitorFactorSaveOrUpdateDTO extends AbstractBaseTenantDTO {

    @Schema(description = "监测项目Id")
    @NotBlank
    private String monitorItemId;

    @Schema(description = "设备Id")
    @NotBlank
    private String deviceId;

    @Schema(description = "编号")
    @NotBlank
    private String factorCode;

    @Schema(description = "名称")
    @NotBlank
    private String factorName;

    @Schema(description = "opc编码")
    @NotBlank
    private String opcCode;

    @Schema(description = "排序号")
    @NotNull
    private Integer orderIndex;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "因子开关")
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
     * collectType and collectFrequency hold codes, not enum constants. validate() looks them up
     * and rejects any code with no match.
     */
    @Schema(description = "统计类型")
    @NotBlank
    private String collectType;

    @Schema(description = "统计周期")
    @NotBlank
    private String collectFrequency;

    @Schema(description = "采集值类型")
    private String collectValueType;

    @Schema(description = "计算值类型")
    private String factorCalculateValueType;

    @Schema(description = "填报值类型")
    private String fillValueType;

    @Schema(description = "填报值限制")
    private FactorFillValueLimitDTO fillValueLimitJson;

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

    @Schema(description = "国标值")
    private Double standardValue;

    @Schema(description = "欧标值计算类型")
    private String europeCalculateType;

    @Schema(description = "欧标值")
    private Double europeValue;

    /**
     * Spring's Assert throws IllegalArgumentException at the first broken rule, so only one
     * problem is reported per call. Example: collect type COLLECT with a daily-style frequency and
     * a blank factorCalculateValueType fails at the hasText check.
     */
    public void validate() {
        final FactorCollectTypeEnum collectTypeEnum = FactorCollectTypeEnum.getByKey(collectType);
        // This check must come before the switch, because switching on a null enum would throw
        // NullPointerException instead of giving this message.
        Assert.notNull(collectTypeEnum, "找不到编码为" + collectType + "的统计类型");

        FactorCollectFrequencyEnum collectFrequencyEnum = FactorCollectFrequencyEnum.getByKey(collectFrequency);
        // a missing frequency is left to the @NotBlank check; only an unknown code is rejected here
        if (collectFrequency != null && !collectFrequency.isEmpty()) {
            Assert.notNull(collectFrequencyEnum, "找不到编码为" + collectFrequency + "的统计周期");
        }

        switch (collectTypeEnum) {
            case COLLECT -> {
                // A frequency with no matching enum also takes this branch, because equals on null
                // is false. In that case the calculate value type is required as well.
                if (!FactorCollectFrequencyEnum.REALTIME_COLLECT.equals(collectFrequencyEnum)) {
                    Assert.hasText(factorCalculateValueType, "如果统计类型为采集，并且统计周期不为实时，则计算值类型必填");
                    FactorCalculateValueTypeEnum calculateValueTypeEnum = FactorCalculateValueTypeEnum.getByKey(factorCalculateValueType);
                    Assert.notNull(calculateValueTypeEnum, "找不到编码为" + factorCalculateValueType + "的计算值类型");
                }
            }

            // A fill factor needs a known fill value type whatever its frequency. Any collect type
            // without a case here passes with no further check.
            case FILL -> {
                Assert.hasText(fillValueType, "如果统计类型为填报，则填报值类型必填");
                FactorFillValueTypeEnum fillValueTypeEnum = FactorFillValueTypeEnum.getByKey(fillValueType);
                Assert.notNull(fillValueTypeEnum, "找不到编码为" + fillValueType + "的填报值类型");
            }
        }
    }
}
