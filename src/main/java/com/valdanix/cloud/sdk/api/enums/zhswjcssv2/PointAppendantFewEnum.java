/*
 * Enumerates drainage appurtenance point kinds, pairing each numeric key with a Chinese display
 * name and a typeCode string, and offers static lookups from name to key and from key to typeCode.
 * Keys run 2 to 16, 19 to 44 and 47 to 51 with no repeats, so each lookup can match at most one
 * constant. Only four constants carry a non-empty typeCode: 19 "manhole", 25 "drainage_entity", 47
 * "workshop" and 48 "enterprise_outlet". setName and setTypeCode change fields on the shared
 * constants, so such a call alters what every later getter and lookup in the program returns.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 排水附属设施枚举类
 */
public enum PointAppendantFewEnum implements IBaseEnum {
    /**
     * 节点
     */
    JD(2, "节点", ""),
    /**
     * 变径管
     */
    BJG(3, "变径管", ""),
    /**
     * 出水口
     */
    CSK(4, "出水口", ""),
    /**
     * 阀门
     */
    FM(5, "阀门", ""),
    /**
     * 检查井
     */
    JCJ(6, "检查井", ""),
    /**
     * 排气阀
     */
    PQF(7, "排气阀", ""),
    /**
     * 水表
     */
    SB(8, "水表", ""),
    /**
     * 消防栓
     */
    XFS(9, "消防栓", ""),
    /**
     * 压力点
     */
    YLD(10, "压力点", ""),
    /**
     * 堵头封板
     */
    DTFB(11, "堵头封板", ""),
    /**
     * 管堵
     */
    GD(12, "管堵", ""),
    /**
     * 排泥井
     */
    PNJ(13, "排泥井", ""),
    /**
     * 偏心井
     */
    PXJ(14, "偏心井", ""),
    /**
     * 泄水井
     */
    XSJ(15, "泄水井", ""),
    /**
     * 排水阀
     */
    PSF(16, "排水阀", ""),

    /**
     * 污水窨井
     */
    MANHOLE(19, "污水窨井", "manhole"),
    /**
     * 雨水检修井
     */
    YSJXJ(20, "雨水检修井", ""),
    /**
     * 雨水探测点
     */
    YSTCD(21, "雨水探测点", ""),
    /**
     * 雨水箅
     */
    YSB(22, "雨水篦", ""),

    /**
     * 化粪池
     */
    HFC(23, "化粪池", ""),
    /**
     * 污水探测点
     */
    WSCD(24, "污水探测点", ""),
    /**
     * 排水户
     */
    PSH(25, "排水户", "drainage_entity"),
    /**
     * 污水箅
     */
    WSB(26, "污水篦", ""),
    /**
     * 闸门井
     */
    ZMJ(27, "闸门井", ""),
    /**
     * 出水闸
     */
    CSZ(28, "出水闸", ""),
    /**
     * 沉淀池
     */

    CDC(29, "沉淀池", ""),
    /**
     * 隔油池
     */

    GYC(30, "隔油池", ""),
    /**
     * 非普查区
     */
    FPCQ(31, "非普查区", ""),
    /**
     * 预留口
     */
    YLK(32, "预留口", ""),
    /**
     * 进水口
     */

    JSK(33, "进水口", ""),
    /**
     * 水表井
     */
    SBJ(34, "水表井", ""),
    /**
     * 立管
     */
    LG(35, "立管", ""),
    /**
     * 暗沟点
     */
    MGD(36, "暗沟点", ""),
    /**
     * 明沟点
     */
    AGD(37, "明沟点", ""),
    /**
     * 排污检修井
     */
    PWJXJ(38, "排污检修井", ""),
    /**
     * 排洪检修井
     */
    PHJXJ(39, "排洪检修井", ""),
    /**
     * 暗井
     */
    AJ(40, "暗井", ""),
    /**
     * 格栅池
     */
    GESC(41, "格栅池", ""),
    /**
     * 蓄水池
     */
    XSC(42, "蓄水池", ""),
    /**
     * 沉泥井
     */
    CNJ(43, "沉泥井", ""),
    /**
     * 跌水井
     */
    DSJ(44, "跌水井", ""),

    CFPK(47, "厂房排口", "workshop"),
    ENTERPRISE_OUTLET(48, "企业排口", "enterprise_outlet"),
    SYD(49, "水源地", ""),
    DJQYPK(50, "电镀企业排口", ""),
    WSCLQYPK(51, "污水处理企业排口", "");

    /**
     * Boxed key that getKey unboxes, so every constant passes a non-null value.
     */
    private Integer type;
    private String name;
    /**
     * Code returned by getTypeCodeByType; it is empty for most constants.
     */
    private String typeCode;

    PointAppendantFewEnum(Integer type, String name, String typeCode) {
        this.type = type;
        this.name = name;
        this.typeCode = typeCode;
    }

    /**
     * Returns the same field as getName, so a setName call changes this result too.
     */
    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    public String getName() {
        return name;
    }

    /**
     * Mutates the constant itself, so getTypeByName matches the new name from then on and no
     * longer matches the old one.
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
     * Scans in declaration order and compares display names exactly, e.g. "排水户" gives 25. A null
     * or unmatched name returns null, because equals(null) is false for every constant.
     */
    public static Integer getTypeByName(String name) {
        for (PointAppendantFewEnum value : PointAppendantFewEnum.values()) {
            if (value.getName().equals(name)) {
                return value.getKey();
            }
        }
        return null;
    }

    /**
     * Calls equals on the argument, so type must be non-null; e.g. 48 gives "enterprise_outlet".
     * An unmatched type returns an empty string, which is the same result as a match on a constant
     * whose typeCode is empty.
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
