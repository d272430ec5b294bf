/*
 * Maps each facility kind, keyed by a business type code (YS, WS, YW, RS, GS, GF) plus a facility
 * code, to its Chinese display name, a code length, an optional name length and the name of the
 * service that handles it. Callers get a constant either from a service string or from the pair of
 * codes, then read its getters. Each lookup scans values() in declaration order and returns the
 * first match, or null when nothing matches.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 设施编码配置表
 */
public enum FacilityCodeConfigEnum implements IBaseEnum {
    YS_YLD("YS","YLD","易涝点",3, null, "iJcssService-yld"),
    YS_YJ("YS","YJ","雨水窨井",7, 3, "manholeService-ys"),
    YS_GX("YS","GX","雨水管线",7, 3, "lineService-ys"),
    YS_BZ("YS","BZ", "雨水泵站", 3, null, "pumpStationService-ys"),
    YS_ZZ("YS","ZZ", "雨水闸站", 3, null, "gateStationService"),
    WS_ZZ("WS","ZZ", "污水闸站", 3, null, "gateStationService"),
    YS_PSK("YS","PSK", "排水口", 4, null, "iJcssService-psk"),
    WS_PSH("WS","PSH", "排水户", 5, null, "drainageEntityService"),
    WS_YJ("WS","YJ", "污水窨井", 7, 3, "manholeService-ws"),
    WS_GX("WS","GX", "污水管线", 7, 3, "lineService-ws"),
    WS_BZ("WS","BZ", "污水泵站", 3, null, "pumpStationService-ws"),
    YW_YJ("YW","YJ", "雨污合流窨井", 7, 3, ""),
    YW_GX("YW","GX", "雨污合流管线", 7, 3, ""),
    WS_WSC("WS","WSC", "污水厂", 2, null, "sewagePlantService"),
    WS_PWK("WS","PWK", "排污口", 4, null, "iJcssService-pwk"),
    RS_SYD("RS","SYD", "水源地", 2, null, "manholeService1"),
    RS_BZ("RS","BZ", "原水泵站", 3, null, "manholeService1"),
    RS_GD("RS","GD", "原水管点", 7, null, "manholeService1"),
    RS_GX("RS","GX", "原水管线", 7, null, "manholeService1"),
    GS_GSC("GS","GSC", "供水厂", 2, null, "manholeService1"),
    GS_GD("GS","GD", "供水管点", 7, 3, "manholeService1"),
    GS_GX("GS","GX", "供水管线", 7, 3, "manholeService1"),
    GS_BZ("GS","BZ", "供水泵站", 3, null, "manholeService1"),
    GF_PQ("GF","PQ", "片区", 3, null, "districtService"),
    GF_HD("GF","HD", "河道", 3, null, "riverService"),
    GF_DL("GF","DL", "道路", 3, null, "iJcssService-dl"),
    GF_GD("GF","GD", "管点", 7, 3, "pointService"),

    ;

    /**
     * Not unique on its own: "GX" appears under YS, WS, YW, RS and GS, so it only identifies a
     * constant together with businessTypeCode.
     */
    private String facilityCode;
    private String facilityName;

    //设施类型
    private String businessTypeCode;

    //编码长度
    private Integer codeDigit;

    //名称长度
    private Integer nameDigit;

    //service
    private String service;

    FacilityCodeConfigEnum(String businessTypeCode, String facilityCode, String facilityName, Integer codeDigit, Integer nameDigit, String service) {
        this.businessTypeCode = businessTypeCode;
        this.facilityCode = facilityCode;
        this.codeDigit = codeDigit;
        this.nameDigit = nameDigit;
        this.service = service;
        this.facilityName = facilityName;
    }

    /**
     * Compares the argument with each constant's service, exactly as getByService does, and not
     * with facilityCode. Several constants share a service, so the first one declared wins:
     * "gateStationService" gives YS_ZZ rather than WS_ZZ, and "manholeService1" gives RS_SYD.
     */
    public static FacilityCodeConfigEnum getByFacilityCode(String service) {
        for (FacilityCodeConfigEnum typeEnum : FacilityCodeConfigEnum.values()) {
            if (typeEnum.getService().equals(service)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * A null argument matches nothing and gives null, because equals is called on each constant's
     * non-null service rather than on the argument.
     */
    public static FacilityCodeConfigEnum getByService(String service) {
        for (FacilityCodeConfigEnum typeEnum : FacilityCodeConfigEnum.values()) {
            if (typeEnum.getService().equals(service)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Both codes are needed and are matched case-sensitively: "GX" with "WS" gives WS_GX, and with
     * "GS" gives GS_GX. A null code gives null.
     */
    public static FacilityCodeConfigEnum getByFacilityCodeAndBusinessTypeCode(String facilityCode, String businessTypeCode) {
        for (FacilityCodeConfigEnum typeEnum : FacilityCodeConfigEnum.values()) {
            if (typeEnum.getFacilityCode().equals(facilityCode) && typeEnum.getBusinessTypeCode().equals(businessTypeCode)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Returns null here, and getKey returns 0, for every constant, so the IBaseEnum view does not
     * tell constants apart; the getters below carry the data.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

    public String getFacilityCode() {
        return facilityCode;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getService() {
        return service;
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    public Integer getCodeDigit() {
        return codeDigit;
    }

    /**
     * Null for every constant declared without a name length, such as YS_YLD, so callers that
     * unbox it must check for null first.
     */
    public Integer getNameDigit() {
        return nameDigit;
    }
}
