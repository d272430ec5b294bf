/*
 * Enumerates categories of enterprise problems, from patrol findings and administrative penalties
 * to missing or expired sewage and drainage permits and enterprise scoring. Each constant has an
 * integer key from 1 to 7 and a Chinese label. findNameByCode maps a constant name to its label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 企业问题类别
 */
public enum EnterpriseQuestionCategoryEnum implements IBaseEnum {

    /**
     * 巡查发现
     */
    XCFX(1, "巡查发现"),

    /**
     * 行政处罚
     */
    XZCF(2, "行政处罚"),

    /**
     * 未办理排污许可证
     */
    WBLPWXKZ(3, "未办理排污许可证"),

    /**
     * 未办理排水许可证
     */
    WBLPSXKZ(4, "未办理排水许可证"),

    /**
     * 排污许可证到期
     */
    PWXKZDQ(5, "排污许可证到期"),

    /**
     * 排水许可证到期
     */
    PSXKZDQ(6, "排水许可证到期"),

    /**
     * 企业评分
     */
    QIPF(7, "企业评分");

    /** 编码 **/
    private final Integer key;
    /** 名称 **/
    private final String name;

    EnterpriseQuestionCategoryEnum(Integer key, String name) {
        this.key = key;
        this.name = name;
    }
    
    /**
     * @Description 根据编码获取名称
     * @param code 枚举编码
     * @return 枚举名称
     */
    public static String findNameByCode(String code) {
        // The code is matched against the constant name, not the integer key. For example, "XZCF"
        // returns "行政处罚", while "2", a lowercase name or null returns null.
        for (EnterpriseQuestionCategoryEnum typeEnum : EnterpriseQuestionCategoryEnum.values()) {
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
