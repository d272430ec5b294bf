/*
 * License expiry states keyed 0 to 2, with Lombok generating getType and getName alongside the
 * IBaseEnum accessors.
 */
package com.valdanix.cloud.zhsw.jcss.enums;

import lombok.Getter;

/**
 * 许可证状态
 */
@Getter
public enum  LicenseStatusEnum implements IBaseEnum {
    NOT_EXPIRE(0,"未过期"),
    EXPIRING_SOON(1,"即将过期"),
    EXPIRED(2,"已过期");

    private Integer type;
    private String name;
    LicenseStatusEnum(Integer type,String name){
        this.type=type;
        this.name=name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    /**
     * Compares with Integer.equals, so a null key or one outside 0 to 2 yields null rather than an
     * exception.
     */
    public static LicenseStatusEnum findByKey(Integer key){
        for (LicenseStatusEnum typeEnum : LicenseStatusEnum.values()) {
            if(typeEnum.getType().equals(key)){
                return typeEnum;
            }
        }
        return null;
    }

}
