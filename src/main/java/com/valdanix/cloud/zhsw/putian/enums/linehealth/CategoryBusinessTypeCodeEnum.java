/*
 * Maps the facility-type codes used in JSON configuration to a display name and a numeric line
 * type, and resolves either one from a code by a linear scan of the constants. The line-type
 * numbers 1 to 4 pair with the same constant names as the type values in LineTypeEnum.
 */
package com.valdanix.cloud.zhsw.putian.enums.linehealth;

/**
 * json 配置里面的 设施类型 标识
 *
 */
public enum CategoryBusinessTypeCodeEnum {

    /**
     * 供水
     */
    GS("water_supply_line","供水",2),
    /**
     * 排水
     */
    PS("line","污水",1),
    /**
     * 原水
     */
    YS("raw_water_line","原水",4),
    /**
     * 设备
     */
    SB("device","设备",3);

    private final String code;

    private final String name;

    private final Integer lineType;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getLineType() {
        return lineType;
    }

    CategoryBusinessTypeCodeEnum(String code, String name, Integer lineType) {
        this.code = code;
        this.name = name;
        this.lineType = lineType;
    }

    /**
     * Matches the code exactly and case-sensitively; "device" gives the equipment name, and an
     * unknown or null code returns an empty string.
     */
    public static String getNameByCode(String code){
        String name = "";
        for (CategoryBusinessTypeCodeEnum value : CategoryBusinessTypeCodeEnum.values()) {
            if(value.getCode().equals(code)){
                name = value.getName();
                break;
            }
        }
        return name;
    }

    /**
     * Unlike getNameByCode, a miss returns null, so check the result before unboxing it; "line"
     * gives 1.
     */
    public static Integer getLineTypeByCode(String code) {
        Integer lineType = null;
        for (CategoryBusinessTypeCodeEnum value : CategoryBusinessTypeCodeEnum.values()) {
            if (value.getCode().equals(code)) {
                lineType = value.getLineType();
                break;
            }
        }
        return lineType;
    }
}
