/*
 * Defines the header columns of the daily data-model export, from manhole code and location
 * through elevation, device, time span, and water-level and rain figures. getMap turns the
 * constants into a title-to-field map whose order follows declaration order, so exported columns
 * keep this sequence. getValue and getKey return null and 0 for every constant.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.dateModel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 日数据模型表头
 */
public enum DateModelEnum implements IBaseEnum {
    /**
     * 日数据模型表头
     */
    MANHOLE_CODE("窨井编码", "manholeCode"),
    LOCATION("经纬度", "location"),
    GROUND_ELEVATION("窨井高程", "groundElevation"),
    WELL_DEEP("窨井井深", "wellDeep"),
    BOTTOM_ELEVATION("井底标高", "bottomElevation"),
    DEVICE_NAME("设备名称", "deviceName"),
    START_TIME("开始时间", "startTime"),
    END_TIME("结束时间", "endTime"),
    MAX_WATER_LEVEL("最大液位", "maxWaterLevel"),
    MAX_RAIN("最大雨量", "maxRain"),
    AVG_RAIN("平均雨量", "avgRain");

    private final String title;
    private final String field;

    DateModelEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * 表头标题到字段名的映射
     *
     * @return 标题 -> 字段名
     */
    public static Map<String, String> getMap() {
        // 有序
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        // Guava's newLinkedHashMap gives an insertion-ordered map, so MANHOLE_CODE's
        // 窨井编码→manholeCode comes first and AVG_RAIN's entry comes last.
        for (DateModelEnum value : DateModelEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }

        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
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
