/*
 * Enumerates alert kinds with codes 1 to 8, Chinese names and a code string, and resolves a
 * numeric code to the constant or to its name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.health;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 预警种类
 */
public enum HealthTypeEnum implements IBaseEnum {
    /**
     * Every constant passes an empty code string, and no method here reads code.
     */
    PIPELINE_BLOCKAGE(1, "管道堵塞风险", ""),
    INFLOW_INFILTRATION(2, "入流入渗风险", ""),
    TRAFFIC_ANOMALY(3, "流量异常溯源", ""),
    ABNORMAL_WATER_LEVEL(4, "水位异常溯源", ""),
    POLLUTION_DIFFUSION_AREA(5, "污染扩散区", ""),
    POLLUTION_TRACKING_AREA(6, "污染追踪区", ""),
    POLLUTION_SOURCE_AREA(7, "污染源区域", ""),
    WATER_BALANCE(8, "水平衡异常", "");

    private Integer type;
    private String name;
    private String code;

    /**
     * The first parameter is stored as type, which getKey returns.
     */
    HealthTypeEnum(Integer value, String name, String code) {
        this.type = value;
        this.name = name;
        this.code = code;
    }

    /**
     * Returns the first constant whose key equals the unboxed argument; a null argument throws
     * NullPointerException and an unknown code returns null.
     */
    public static HealthTypeEnum findByKey(Integer key) {
        for (final HealthTypeEnum typeEnum : HealthTypeEnum.values()) {
            if (typeEnum.getKey() == key) {
                return typeEnum;
            }
        }
        return null;
    }
    /**
     * Keeps scanning after a match, but the keys are unique, so 8 still gives 水平衡异常.
     */
    public static String getNameByKey(Integer key){
        String name = null;
        for(final HealthTypeEnum value : HealthTypeEnum.values()) {
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }
}
