/*
 * Pairs each exportable data set with a display title and a key string such as
 * "zhsw_jcss_pump_station". The constants hold no other state. getMap builds a title-to-key
 * LinkedHashMap in declaration order, while getTitle and getField give each constant's own values
 * directly.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum ExportUniqueKeyEnum implements IBaseEnum {
    /**
     * 基础设施
     */
    JCSS("基础设施", "zhsw_jcss"),
    PUMP_STATION("泵站", "zhsw_jcss_pump_station"),
    GATE_STATION("闸站", "zhsw_jcss_gate_station"),
    LINE("管线", "zhsw_jcss_line"),
    LINE_LOG("管线日志", "zhsw_jcss_line_log"),
    MANHOLE("窨井", "zhsw_jcss_manhole"),
    POINT("管点", "zhsw_jcss_point"),
    PUMP_STATION_LOG("泵站日志", "zhsw_jcss_pump_station_log"),
    RAW_WATER_LINE("原水管线", "zhsw_jcss_raw_water_line"),
    RAW_WATER_POINT("原水管点", "zhsw_jcss_raw_water_point"),
    RIVER("河道", "zhsw_jcss_river"),
    WAREHOUSE("仓库", "zhsw_jcss_warehouse"),
    WATER_SOURCE("水源地", "zhsw_jcss_water_source"),
    WATER_SUPPLY_LINE("供水管线", "zhsw_jcss_water_supply_line"),
    WATER_SUPPLY_POINT("供水管点", "zhsw_jcss_water_supply_point"),
    /**
     * DRAINAGE and SEWAGE_USER share the title "排水户", so getMap keeps only SEWAGE_USER's key
     * "sewage_user" under that title.
     */
    DRAINAGE("排水户", "zhsw_jcss_drainage"),
    DRAINAGE_ALARM("排水户预警", "zhsw_jcss_drainage_alarm"),
    DRAINAGE_RENEWAL("排水户续签", "zhsw_jcss_drainage_renewal"),
    DRAINAGE_WATER("排水户用水量", "zhsw_jcss_drainage_water"),
    LINE_MONITOR_POINT("管网监测点", "zhsw_jcss_line_monitor_point"),
    DISTRICT_WATER_SUPPLY("片区供水量", "zhsw_district_water_supply"),
    SEWAGE_USER("排水户", "sewage_user"),
    SPARE_PART_SUPPLIER("备件供应商", "spare_part_supplier"),
    SEWAGE_PLANT_MONTH_DATA("污水厂月数据", "zhsw_sewage_plant_month_data"),
    WORKSHOP("厂房", "workshop"),
    WATER_USER("用水户", "zhsw_jcss_water_user"),
    /**
     * WATER_USER_SUPPLY and WATER_CONSUMPTION share the title "用水户供水量"; in getMap the later
     * constant wins, so that title maps to "zhsw_jcss_water_consumption".
     */
    WATER_USER_SUPPLY("用水户供水量", "zhsw_jcss_water_user_supply"),
    WATER_CONSUMPTION("用水户供水量", "zhsw_jcss_water_consumption"),
    ENTERPRISE_MARK("企业评分", "zhsw_enterprise_mark"),
    ENTERPRISE_CODE_MANAGEMENT("企业赋码管理", "zhsw_enterprise_code_management"),
    ENTERPRISE_OUTLET("企业排口", "zhsw_enterprise_outlet"),
    REGION("区域", "zhsw_region"),
    VALVE("阀门", "zhsw_jcss_valve"),
    DRAINAGE_VALVE("排水阀", "zhsw_jcss_drainage_valve"),
	DRAINAGE_ENTITY_LICENSE("排水证", "drainage_entity_license"),
    FLYWIRE("飞线", "flywire"),
    OUTLIER("孤立点", "outlier"),
	ISOLATED_LINE("孤立线","isolatedLine"),
    ;

    private final String title;
    /**
     * Key strings follow no single pattern: most start with "zhsw_", while "sewage_user",
     * "workshop", "flywire" and "isolatedLine" do not.
     */
    private final String field;

    ExportUniqueKeyEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * A put on an existing key replaces its value but keeps the key's first position, so the 38
     * constants produce 36 entries. For example, "排水户" sits where DRAINAGE was declared yet holds
     * SEWAGE_USER's key. getField on a constant always returns that constant's own key, whereas a
     * lookup by title returns the later duplicate's key.
     */
    public static LinkedHashMap<String, String> getMap() {
        // 16 is only a starting capacity. With the default 0.75 load factor the table grows once
        // it passes 12 entries, so 38 constants cause resizes, not truncation.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (ExportUniqueKeyEnum value : values()) {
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
