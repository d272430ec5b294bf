/*
 * Names where an enterprise problem came from: coding management (key 1) or enterprise scoring
 * (key 2). findNameByCode maps a constant name to its Chinese label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 企业问题来源
 */
public enum EnterpriseQuestionSourceEnum implements IBaseEnum {
    /**
     * 赋码管理
     */
    CODING_MANAGEMENT(1, "赋码管理"),

    /**
     * 企业评分
     */
    ENTERPRISE_MARK(2, "企业评分");

    /** 编码 **/
    private final Integer key;
    /** 名称 **/
    private final String name;

    EnterpriseQuestionSourceEnum(Integer key, String name) {
        this.key = key;
        this.name = name;
    }
    
    /**
     * @Description 根据编码获取名称
     * @param code 枚举编码
     * @return 枚举名称
     */
    public static String findNameByCode(String code) {
        // The code is matched against name(), so "ENTERPRISE_MARK" gives "企业评分". The integer key
        // "2" or a null code finds nothing and returns null.
        for (EnterpriseQuestionSourceEnum typeEnum : EnterpriseQuestionSourceEnum.values()) {
            if (typeEnum.name().equals(code)) {
                return typeEnum.getValue();
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return key;
    }
}
