/*
 * Lists a reduced set of point appendage kinds with the same keys, names and type codes as
 * PointAppendantEnum, leaving out keys 1, 17, 18, 45, 46 and 84. The name and type code fields can
 * be reassigned through setters. Each constant is a single shared instance, so such a change shows
 * in every later getName, getValue and getTypeCode call and in both static lookups.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.annotation.EnumAttribute;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 点 附属物
 */
@EnumAttribute(name = "POINT_APPENDANT_FEW",isDropDown = true)
public enum PointAppendantFewEnum implements IBaseEnum {


    JD(2,"节点",""),
    BJG(3,"变径管",""),
    CSK(4,"出水口",""),
    FM(5,"阀门",""),
    JCJ(6,"检查井",""),
    PQF(7,"排气阀",""),
    SB(8,"水表",""),
    XFS(9,"消防栓",""),
    YLD(10,"压力点",""),
    DTFB(11,"堵头封板",""),
    GD(12,"管堵",""),
    PNJ(13,"排泥井",""),
    PXJ(14,"偏心井",""),
    XSJ(15,"泄水井",""),
    PSF(16,"排水阀",""),
    MANHOLE(19,"污水窨井","manhole"),
    YSJXJ(20,"雨水检修井",""),
    YSTCD(21,"雨水探测点",""),
    YSB(22,"雨水篦",""),
    HFC(23,"化粪池",""),
    WSCD(24,"污水探测点",""),
    PSH(25,"排水户","drainage_entity"),
    WSB(26,"污水篦",""),
    ZMJ(27,"闸门井",""),
    CSZ(28,"出水闸",""),
    CDC(29,"沉淀池",""),
    GYC(30,"隔油池",""),
    FPCQ(31,"非普查区",""),
    YLK(32,"预留口",""),
    JSK(33,"进水口",""),
    SBJ(34,"水表井",""),
    LG(35,"立管","")
    ,MGD(36,"暗沟点","")
    ,AGD(37,"明沟点","")
    ,PWJXJ(38, "排污检修井","")
    ,PHJXJ(39, "排洪检修井","")
    , AJ(40, "暗井","")
    , GESC(41, "格栅池","")
    , XSC(42, "蓄水池", "")
    , CNJ(43, "沉泥井", "")
    , DSJ(44, "跌水井", "")
    , CFPK(47, "厂房排口", "workshop")
    , ENTERPRISE_OUTLET(48, "企业排口", "enterprise_outlet")
    , SYD(49, "水源地", "")
    , DJQYPK(50, "电镀企业排口", "")
    , WSCLQYPK(51, "污水处理企业排口", "")
    ;

    PointAppendantFewEnum(Integer type, String name, String typeCode) {
        this.type = type;
        this.name = name;
        this.typeCode = typeCode;
    }

    private String name;
    private String typeCode;
    private Integer type;

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the name on the shared constant. This also changes what getValue returns and what
     * getTypeByName will match.
     */
    public void setName(String name) {
        this.name = name;
    }
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
    public String getTypeCode() {
        return typeCode;
    }

    /**
     * Matches the exact name string and returns the first key in declaration order; an unknown
     * name yields null. For example, "阀门" gives 5, while "泵站", which is absent here, gives null.
     */
    public static Integer getTypeByName(String name){
        for(PointAppendantFewEnum value : PointAppendantFewEnum.values()){
            if(value.getName().equals(name)){
                return value.getKey();
            }
        }
        return null;
    }
    /**
     * Follows the same rule as the full enum: a null argument throws on type.equals, and both an
     * unmatched key and an entry without a code give an empty string.
     */
    public static String getTypeCodeByType(Integer type) {
        for (PointAppendantFewEnum pointAppendantEnum : PointAppendantFewEnum.values()) {
            if (type.equals(pointAppendantEnum.getKey())) {
                return pointAppendantEnum.getTypeCode();
            }
        }
        return "";
    }
}
