/*
 * Permit application kinds keyed 1 to 4 with Chinese labels, plus static lookups from label to key
 * and from key to constant.
 */
package com.valdanix.cloud.zhsw.jcss.enums;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

import lombok.Getter;

/**
 * 许可类型
 */
@Getter
public enum PermitTypeEnum implements IBaseEnum{
    ZC(1, "新办"),
    BG(2, "变更"),
    YQ(3, "延期"),
    LOGOUT(4, "注销");
    private Integer type;
    private String name;

    PermitTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    /**
     * Null or empty input returns null without scanning; otherwise an exact, case-sensitive label
     * match, e.g. "变更" gives 2.
     */
    public static Integer getKeyByValue(String value) {
        if(!StringUtil.isNullOrEmpty(value)){
            for (PermitTypeEnum e : PermitTypeEnum.values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Null or unknown keys give null, since Integer.equals returns false for them.
     */
    public static PermitTypeEnum findByKey(Integer key){
        for (PermitTypeEnum typeEnum : PermitTypeEnum.values()) {
            if(typeEnum.getType().equals(key)){
                return typeEnum;
            }
        }
        return null;
    }
}
