/*
 * Twelve manually recorded water source indicators, each a fixed integer key and a display label
 * read through getKey and getValue.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.manual;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

public enum WaterSourceManualDataEnum implements IBaseEnum {
    /**
     * 肉眼
     */
    NAKED_EYE(1,"肉眼"),
    /**
     * 臭和味
     */
    SMELL_AND_TASTE(2,"臭和味"),
    /**
     * 色度
     */
    CHROMINANCE(3,"色度"),
    /**
     * 浑浊度
     */
    TURBIDITY(4,"浑浊度"),
    /**
     * pH
     */
    PH(5,"pH"),
    /**
     * COD
     */
    CODMN(6,"COD"),
    /**
     * 氨氮
     */
    AMMONIANITROGEN(7,"氨氮"),
    /**
     * 菌落总数
     */
    CFU(8,"菌落总数"),
    /**
     * 总大肠菌群
     */
    TOTAL_COLIFORMS(9,"总大肠菌群"),
    /**
     * 耐热大肠菌群
     */
    THERMOTOLETANTCOLIFORMBACTERIA(10,"耐热大肠菌群"),
    /**
     * Keys 1 to 10 line up by number with DataFieldEnum's ten indicators, and chloride and fecal
     * coliforms extend the range to 11 and 12. Reusing a key already taken would leave two
     * constants sharing one number.
     */
    CHLORIDE(11,"氯化物"),
    /**
     * 粪大肠菌群
     */
    FECAL_COLIFORMS(12,"粪大肠菌群 "),

    ;

    private final Integer key;
    private final String value;

    WaterSourceManualDataEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int getKey() {
        return this.key;
    }

}
