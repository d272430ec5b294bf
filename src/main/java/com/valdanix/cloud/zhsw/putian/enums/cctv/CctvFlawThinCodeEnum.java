/*
 * Lists CCTV pipe defect codes. Each has a full label such as "(PL)破裂" and a thinType that matches
 * a key of CctvFlawThinTypeEnum: 2 for the first ten codes and 1 for the last six. Most helpers
 * start from the full label through getByName, and getThinTypeNameByName goes one step further, to
 * the defect type's label.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CctvFlawThinCodeEnum {
    AJ(2, "(AJ)支管暗接"),
    BX(2, "(BX)变形"),

    CK(2, "(CK)错口"),
    CR(2, "(CR)异物穿入"),
    FS(2, "(FS)腐蚀"),
    PL(2, "(PL)破裂"),

    QF(2, "(QF)起伏"),
    SL(2, "(SL)渗漏"),
    TJ(2, "(TJ)脱节"),
    TL(2, "(TL)接口材料脱落"),

    CJ(1, "(CJ)沉积"),
    CQ(1, "(CQ)残墙、坝根"),
    FZ(1, "(FZ)浮渣"),
    JG(1, "(JG)结垢"),

    SG(1, "(SG)树根"),
    ZW(1, "(ZW)障碍物"),
    ;



    private final Integer thinType;
    private final String name;

    /**
     * Matches the full label exactly and case-sensitively, including the bracketed code; null or
     * unknown input returns null.
     */
    public static CctvFlawThinCodeEnum getByName(String name){
        for (CctvFlawThinCodeEnum cctvFlawThinCodeEnum : values()) {
            if(cctvFlawThinCodeEnum.getName().equals(name)){
                return cctvFlawThinCodeEnum;
            }
        }
        return null;
    }

    /**
     * Filters in declaration order, so 1 gives CJ, CQ, FZ, JG, SG, ZW; a null or unknown thinType
     * gives an empty array, never null.
     */
    public static CctvFlawThinCodeEnum[] getByThinType(Integer thinType){
        List<CctvFlawThinCodeEnum> collect = Arrays.stream(values()).filter(t -> t.getThinType().equals(thinType))
                .collect(Collectors.toList());
        return collect.toArray(new CctvFlawThinCodeEnum[]{});
    }

    /**
     * 根据中文获得枚举名称
     */
    public static String getNameByName(String name){
        // Returns the constant's Java name, so "(PL)破裂" becomes "PL".
        CctvFlawThinCodeEnum byName = getByName(name);
        return byName == null ? null : byName.name();
    }

    public static Integer getThinTypeByName(String name){
        CctvFlawThinCodeEnum byName = getByName(name);
        return byName == null ? null : byName.getThinType();
    }

    public static String getThinTypeNameByName(String name){
        for (CctvFlawThinCodeEnum cctvFlawThinCodeEnum : values()) {
            if(cctvFlawThinCodeEnum.getName().equals(name)){
                // The matched code's thinType is resolved through IBaseEnum.fromValue2 into a
                // CctvFlawThinTypeEnum; when that yields null the loop keeps going and the method
                // ends by returning null.
                CctvFlawThinTypeEnum cctvFlawThinTypeEnum = IBaseEnum.fromValue2(CctvFlawThinTypeEnum.class, cctvFlawThinCodeEnum.getThinType());
                if( Objects.nonNull(cctvFlawThinTypeEnum)){
                    return cctvFlawThinTypeEnum.getValue();
                }
            }
        }
        return null;
    }
}
