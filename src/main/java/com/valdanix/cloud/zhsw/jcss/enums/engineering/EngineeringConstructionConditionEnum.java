/*
 * Two construction states, 1 施工中 and 2 竣工, exposed through IBaseEnum; getNameByType turns a stored
 * state code into its display name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.engineering;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum EngineeringConstructionConditionEnum implements IBaseEnum {

    //施工中
    UNDER_CONSTRUCTION(1, "施工中"),
    //竣工
    COMPLETED(2, "竣工");

    /**
     * 施工状态
     */
    private Integer type;
    /**
     * 施工状态名称
     */
    private String name;

    private EngineeringConstructionConditionEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    public static String getNameByType(Integer type){
        String name = null;
        // A null type returns early, because comparing it with the int key below would unbox it
        // and throw.
        if (type ==null){
            return null;
        }
        for (EngineeringConstructionConditionEnum value : values()) {
            // The loop does not stop at a match, so the last matching constant wins; codes are
            // distinct, so at most one matches, and an unknown code leaves null.
            if (value.getKey() == type){
                name = value.getValue();
            }
        }
        return name;
    }

}
