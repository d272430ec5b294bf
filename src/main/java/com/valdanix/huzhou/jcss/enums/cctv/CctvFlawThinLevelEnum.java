/*
 * Four defect severity grades, each pairing a numeral label such as 1级 with a written-out label
 * such as 一级.
 */
package com.valdanix.huzhou.jcss.enums.cctv;

public enum CctvFlawThinLevelEnum {

    ONE("1级","一级"), TWO("2级","二级"), THREE("3级","三级"), FOUR("4级","四级");

    private String level;

    private String name;

    CctvFlawThinLevelEnum(String level, String name){
        this.level = level;
        this.name = name;
    }

    public String getLevel(){
        return level;
    }

    public String getName(){
        return name;
    }

}
