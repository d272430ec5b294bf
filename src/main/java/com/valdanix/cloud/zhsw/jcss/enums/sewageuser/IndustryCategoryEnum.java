/*
 * Lists industry categories, each with an integer code, a display label and a tenant type. The
 * static methods convert between code and label by a linear scan over values() and filter labels
 * by tenant type. Codes 0 to 7 carry tenant type 1, and codes 8 to 30 carry tenant type 2.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.Getter;

/**
 * @Description 行业类别枚举
 */
@Getter
public enum IndustryCategoryEnum {
    PVC(0, "PVC粘胶剂",1),
    AZSZ(1, "氨基树脂、甲醛、合成",1),
    SZZZ(2, "初级形态塑料及合成树脂制造",1),
    DLRL(3, "电力、热力生产和供应业",1),
    DQJX(4, "电器机械和器材制造",1),
    DZYQJ(5, "电子元器件制造",1),
    FZZZ(6, "服装制造",1),
    HCXJ(7, "合成橡胶制造",1),
    JMXQ(8, "居民小区",2),
    JGSYDW(9, "机关事业单位",2),
    QY(10, "企业",2),
    XX(11, "学校",2),
    XZL(12, "写字楼",2),
    FD(13, "饭店",2),
    BG(14, "宾馆",2),
    SC(15, "商场",2),
    JD(16, "酒店",2),
    XYZX(17, "洗浴中心",2),
    LFD(18, "理发店",2),
    MRY(19, "美容院",2),
    XCC(20, "洗车场",2),
    JZGCSG(21, "建筑工程施工",2),
    YLJG(22, "医疗机构",2),
    CGQY(23, "厂矿企业",2),
    SYS(24, "实验室",2),
    JCJG(25, "检测机构",2),
    RLC(26, "肉联厂",2),
    LRD(27, "卤肉店",2),
    XLC(28, "修理厂",2),
    QCD(29, "汽车4S店",2),
    JYD(30, "加油店",2),
    ;

    private final Integer type;
    private final String value;
    private final Integer tenantType;

    IndustryCategoryEnum(Integer type, String value ,Integer tenantType) {
        this.type = type;
        this.value = value;
        this.tenantType = tenantType;
    }

    /**
     * Returns the label of the first constant whose code equals type, or null when none does; a
     * null type also yields null because Integer.equals(null) is false.
     */
    public static String getNameByType(Integer type) {
        String val = null;
        for (IndustryCategoryEnum factorEnum : IndustryCategoryEnum.values()) {
            if (factorEnum.getType().equals(type)) {
                val = factorEnum.getValue();
                break;
            }
        }
        return val;
    }

    /**
     * Matching is exact and case-sensitive, so a null or unknown label yields null.
     */
    public static Integer getTypeByName(String value) {
        Integer type = null;
        for (IndustryCategoryEnum factorEnum : IndustryCategoryEnum.values()) {
            if (factorEnum.getValue().equals(value)) {
                type = factorEnum.getType();
                break;
            }
        }
        return type;
    }

    /**
     * A null tenant type is treated as 1. Labels keep declaration order: 1 gives the 8 labels of
     * codes 0 to 7, 2 gives the 23 labels of codes 8 to 30, and any other value gives an empty
     * array.
     */
    public static String[] getValuesByTenantType(Integer tenantType){
        List<String> res = Lists.newArrayList();
        if(tenantType == null) tenantType = 1;
        for (IndustryCategoryEnum factorEnum : IndustryCategoryEnum.values()) {
            if (factorEnum.getTenantType().equals(tenantType)) {
                res.add(factorEnum.getValue());
            }
        }
        return res.toArray(new String[]{});
    }
}
