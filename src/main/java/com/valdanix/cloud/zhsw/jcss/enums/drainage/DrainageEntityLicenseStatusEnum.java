/*
 * Drainage license states keyed 1 to 3, with two key lookups: one yielding the label, the other
 * the constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import cn.hutool.core.util.ObjectUtil;

public enum DrainageEntityLicenseStatusEnum implements IBaseEnum{

    NOT_EXPIRE(1,"未生效"),
    EXPIRING_SOON(2,"生效中"),
    EXPIRED(3,"已过期");

    private final Integer type;
    private final String value;

    DrainageEntityLicenseStatusEnum(Integer type, String value){
        this.type = type;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * ObjectUtil.isEmpty catches a null type; the loop has no break, so the last matching constant
     * would win, which with unique keys is the only one, e.g. 2 gives "生效中".
     */
    public static String getNameByType(Integer type){

        String name = null;

        if(ObjectUtil.isEmpty(type)){
            return null;
        }

        for(DrainageEntityLicenseStatusEnum value : DrainageEntityLicenseStatusEnum.values()){
            if(type.equals(value.getType())){
                name = value.getValue();
            }
        }

        return name;
    }


    /**
     * Stops at the first match; null or unknown types give null.
     */
    public static DrainageEntityLicenseStatusEnum getByType(Integer type) {
        if(type == null) {
            return null;
        }

        for(DrainageEntityLicenseStatusEnum element : DrainageEntityLicenseStatusEnum.values()) {
            if(element.getType().equals(type)) {
                return element;
            }
        }

        return null;
    }
}
