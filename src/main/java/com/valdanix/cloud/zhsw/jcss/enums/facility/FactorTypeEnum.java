/*
 * Enumerates map object categories, each pairing a lowercase key with a Chinese display name, and,
 * for four of them, a column name and a type value.
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 *
 * @Description 对象类型
 *
 **/
@AllArgsConstructor
@Getter
public enum FactorTypeEnum {
    /**
     * Only 管点, 管线, 窨井 and 泵站 set column and type; every other constant leaves both null, so code
     * reading those two fields must handle null.
     */
    管点("point", "管点", "category", "1"),
    管线("line", "管线", "networkType", "1"),
    窨井("manhole", "窨井", "category", "1"),
    泵站("pump_station", "泵站", "bigType", "1"),
    入河排口("outlet", "入河排口", null, null),
    河道("river", "河道", null, null),
    闸站("gate_station", "闸站", null, null),
    易涝点("waterlogged_point", "易涝点", null, null),
    下穿桥("underpass_bridge", "下穿桥", null, null),
    LED板("led_board", "LED板", null, null),
    雨量站("rain_station", "雨量站", null, null),
    水位站("water_level_station", "水位站", null, null),
    仓库("warehouse", "仓库", null, null),
    风险点("fxd", "风险点", null, null),
    片区("district", "片区", null, null),
    低洼区("waterlogged_point", "低洼区", null, null);
    /**
     * 对象分类标识
     */
    private String key;
    /**
     * 对象分类名称
     */
    private String value;

    /**
     * 需要根据对应类型字段值进行获取其他字段值
     */
    private String column;
    private String type;


}
