/*
 * Names how a monitoring factor's collected values are reduced to one number, with code and label
 * lookups in both directions. calculateSampleValue ties each type to one field of an aggregated
 * statistics record, so a caller picks the statistic by the factor's configured type. Types with
 * no matching field throw instead.
 */
package com.valdanix.cloud.device.enums.monitor;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.device.dto.manager.sds.SdsDataAggregationDTO;
import com.valdanix.cloud.vfs.common.lang.StringUtil;

import java.util.Objects;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

/**
 * 监测因子采集值计算类型
 *
 */
@Getter
@RequiredArgsConstructor
public enum FactorCalculateValueTypeEnum {

    /**
     * 监测因子采集值计算类型
     */
    AVERAGE_VALUE("averageValue", "均值"),
    FINAL_VALUE("finalValue", "终值"),
    DIFFERE_VALUE("differeValue", "差值"),
    DIFFERE_VALUE_NEAR("differeValueNear", "相邻差值"),
    TOTAL_VALUE("totalValue", "累计值"),
    INSTANT_TOTAL_VALUE("instantTotalValue", "瞬时累计值"),
    SAMPLE_VALUE("sampleValue", "取样值"),
    SWITCH_VALUE("switchValue", "开关量"),
    LATEST_VALUE("latestValue","最新值");


    private final String key;
    private final String value;

    /**
     * All three lookups compare exactly and case-sensitively and return null when nothing matches,
     * e.g. "finalValue" gives FINAL_VALUE but "FinalValue" gives null.
     */
    public static FactorCalculateValueTypeEnum getByKey(String key){
        if (StrUtil.isNotBlank(key)) {
            for (FactorCalculateValueTypeEnum e : FactorCalculateValueTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e;
                }
            }
        }
        return null;
    }

    public static String getValueByKey(String key){
        if (!StringUtil.isNullOrEmpty(key)) {
            for (FactorCalculateValueTypeEnum e : FactorCalculateValueTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    public static String getKeyByValue(String value){
        if (StringUtils.isNotBlank(value)) {
            for (FactorCalculateValueTypeEnum e : FactorCalculateValueTypeEnum.values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /**
     * 计算低取样值
     * @param sdsData 低取样统计数据
     * @return 计算后的取样值
     */
    public Double calculateSampleValue(SdsDataAggregationDTO sdsData){
        // A null record returns null before the switch, so even unsupported types do not throw in
        // that case.
        if (Objects.isNull(sdsData)) {
            return null;
        }
        Double value;
        switch (this){
            case AVERAGE_VALUE:
                value = sdsData.getAvgValue();
                break;
            case FINAL_VALUE:
                value = sdsData.getLastValue();
                break;
            // Both difference types read the same subtracted value here, so they give equal
            // results for the same record.
            case DIFFERE_VALUE:
                value = sdsData.getSubtractValue();
                break;
            case DIFFERE_VALUE_NEAR:
                value = sdsData.getSubtractValue();
                break;
            case TOTAL_VALUE:
                value = sdsData.getSumValue();
                break;
            case SAMPLE_VALUE:
                value = sdsData.getFirstValue();
                break;
            // Reads the same last value as FINAL_VALUE.
            case LATEST_VALUE:
                value = sdsData.getLastValue();
                break;
            // INSTANT_TOTAL_VALUE and SWITCH_VALUE reach this branch because they have no field
            // here. The message carries the type's Chinese label.
            default:
                throw new RuntimeException("低取样统计不支持计算" + getValue());
        }
        return value;
    }
}
