/*
 * Describes the columns of the water consumption report: each constant holds a column index
 * counting from 0, a field name and a Chinese header. getNameByField turns a field name into its
 * header, and the IBaseEnum methods expose the index as the key and the header as the value.
 */
package com.valdanix.cloud.zhsw.jcss.enums.fr;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WaterConsumptionReportEnum implements IBaseEnum {
    SERIAL(0,"serial","序号"),
    ENTERPRISE_NAME(1,"enterpriseName","企业名称"),
    ACCOUNTING_DATE(2,"accountingDate","时间"),
    WATER_CONSUMPTION(3,"waterConsumption","用水量（吨）"),
    OWN_WATER(4,"ownWater","自备水源量（吨）"),
    TOTAL_WATER_CONSUMPTION(5,"totalWaterConsumption","总用水量（吨）");
    private Integer type;
    private String filed;
    private String name;

    WaterConsumptionReportEnum(Integer type, String filed, String name) {
        this.type = type;
        this.filed = filed;
        this.name = name;
    }

    /**
     * Returns the header of the first constant whose field equals the argument, e.g. "ownWater"
     * gives 自备水源量（吨）; an unknown or null name gives null.
     */
    public static String getNameByField(String fieldName){
        for(WaterConsumptionReportEnum value : WaterConsumptionReportEnum.values()) {
            if (value.getFiled().equals(fieldName)) {
                return value.getValue();
            }
        }
        return null;
    }


    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    public String getFiled() {
        return filed;
    }
}
