/*
 * Lists the enterprise water balance sheet columns, each with a title, field, required flag and
 * exportType, exposed by Lombok's @Getter. getMap builds the ordered title-to-field map from these
 * constants, starting at "时间" → "time".
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum EnterpriseWaterBalanceExcelColumnEnum implements IBaseEnum {
    /**
     * Every column in this enum is marked optional and every exportType is 0, unlike the other
     * enterprise column enums.
     */
    TIME("时间", "time", false,0),
    ENTERPRISE_NAME("企业名称", "enterpriseName", false,0),
    WATER_CONSUMPTION("用水量（吨）", "waterConsumption", false,0),
    DISPLACEMENT("排水量（吨）", "displacement", false,0),
    WATERBALANCE("水平衡系数", "waterBalance", false,0),
    ;

    /**
     * 列名称
     */
    private final String title;
    /**
     * 字段
     */
    private final String field;

    /**
     * 是否必填
     */
    private final Boolean required;

    private final Integer exportType;

    EnterpriseWaterBalanceExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }


    /**
     * Returns a fresh LinkedHashMap on each call, so a caller may change it without affecting
     * later calls.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (EnterpriseWaterBalanceExcelColumnEnum value : values()) {
            map.put(value.getTitle(), value.getField());
        }

        return map;
    }



    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
