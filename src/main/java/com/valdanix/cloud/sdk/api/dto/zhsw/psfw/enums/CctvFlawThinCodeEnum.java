/*
 * Lists CCTV pipe defect codes and sorts each into functional (1) or structural (2) by thinType,
 * matching the keys of CctvFlawThinTypeEnum. The static lookups scan values() linearly and return
 * null on no match.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description cctv缺陷代码枚举
 */
public enum CctvFlawThinCodeEnum {

    /**结构性缺陷*/
    AJ(2, "(AJ)支管暗接", "AJ"),
    BX(2, "(BX)变形", "BX"),
    CK(2, "(CK)错口", "CK"),
    CR(2, "(CR)异物穿入", "CR"),
    FS(2, "(FS)腐蚀", "FS"),
    PL(2, "(PL)破裂", "PL"),
    QF(2, "(QF)起伏", "QF"),
    SL(2, "(SL)渗漏", "SL"),
    TJ(2, "(TJ)脱节", "TJ"),
    TL(2, "(TL)接口材料脱落", "TL"),

    /**功能性缺陷*/
    CJ(1, "(CJ)沉积", "CJ"),
    CQ(1, "(CQ)残墙、坝根", "CQ"),
    FZ(1, "(FZ)浮渣", "FZ"),
    JG(1, "(JG)结垢", "JG"),
    SG(1, "(SG)树根", "SG"),
    ZW(1, "(ZW)障碍物", "ZW"),
    ;

    /**
     * 1 marks a functional defect and 2 a structural one.
     */
    private final Integer thinType;

    private final String name;

    private final String simpleName;

    CctvFlawThinCodeEnum(Integer thinType, String name, String simpleName) {
        this.thinType = thinType;
        this.name = name;
        this.simpleName = simpleName;
    }

    /**
     * Matches the full display name such as "(BX)变形", not the simpleName "BX". A null or unknown
     * name finds nothing and returns null.
     */
    public static CctvFlawThinCodeEnum getByName(String name) {
        for (CctvFlawThinCodeEnum cctvFlawThinCodeEnum : CctvFlawThinCodeEnum.values()) {
            if (cctvFlawThinCodeEnum.getName().equals(name)) {
                return cctvFlawThinCodeEnum;
            }
        }
        return null;
    }

    /**
     * Returns a fresh array in declaration order. For example, 1 yields the six constants CJ
     * through ZW, while an unknown or null type yields an empty array.
     */
    public static CctvFlawThinCodeEnum[] getByThinType(Integer thinType){
        List<CctvFlawThinCodeEnum> collect = Arrays.stream(CctvFlawThinCodeEnum.values()).filter(t -> t.getThinType().equals(thinType)).collect(Collectors.toList());
        return collect.toArray(new CctvFlawThinCodeEnum[]{});
    }

    /**
     * Returns the constant's identifier from name(), not the display name from getName(). For
     * example, "(CK)错口" gives "CK".
     */
    public static String getNameByName(String name) {

        CctvFlawThinCodeEnum cctvFlawThinCodeEnum = getByName(name);
        return cctvFlawThinCodeEnum == null ? null : cctvFlawThinCodeEnum.name();
    }

    /**
     * For example, "(SG)树根" gives 1, and an unknown name gives null.
     */
    public static Integer getThinTypeByName(String name) {

        CctvFlawThinCodeEnum cctvFlawThinCodeEnum = getByName(name);
        return cctvFlawThinCodeEnum == null ? null : cctvFlawThinCodeEnum.getThinType();
    }

    public Integer getThinType() {
        return thinType;
    }

    public String getName() {
        return name;
    }

    public String getSimpleName() {
        return simpleName;
    }
}
