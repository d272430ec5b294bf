/*
 * Defines the spreadsheet columns for sewage user records: each constant pairs a Chinese header
 * title with the property name it maps to, plus three Boolean flags. getMap turns the constants
 * into a title-to-field map in declaration order, so reordering constants reorders the columns.
 * Lombok generates a getter for each of the five fields.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

/**
 * Module: Excel 列头
 */
@Getter
public enum SewageUserExcelColumnYcEnum implements IBaseEnum {

    //排水户信息
    NAME("排水户名称", "name", true, true, true),
    /**
     * Arguments run title, field, required, ifTemplate, ifData; this column is not required while
     * both trailing flags are true.
     */
    DRAINAGE_PERMIT_SCALE("排水许可规模(m³/d)", "drainagePermitScale", false, true, true),
    HAS_PS_LICENSE("是否有排水许可证", "hasPsLicenseName", true, true, true),
    IF_IMPORTANT("是否纳入重点排污单位名录(是否为重点排水户)", "ifImportantName", true, true, true),
    DRAINAGE_TYPENAME("排水类型", "drainageTypeName", true, true, true),
    INDUSTRY_CATEGORY("行业类别", "industryCategoryName", true, true, true),
    POINT_CODE("接入窨井", "pointCode", true, true, true),

    //业务信息
    MANAGER_NAME("管理人", "managerName",true, true, true),
    MANAGER_PHONE("管理人联系方式", "managerPhone", true, true, true),
    PRINCIPAL_NAME("企业负责人", "principalName",true, true, true),
    PRINCIPAL_PHONE("企业负责人联系方式", "principalPhone", true, true, true),

    //单位分类
    DIVISION_NAME("行政区划", "divisionName", false, true, true),
    MANAGE_UNIT_NAME("管理单位", "manageUnitName",false, true, true),

    //用户配套信息
    SEWAGE_TREATMENT_FACILITY_TYPENAME("污水预处理设施", "sewageTreatmentFacilityTypeName",true, true, true),

    //排水户许可证信息
    LICENSE_NO("排水许可证号", "psLicenseNo", false, true, false),
    /**
     * The license rows pass true fourth and false fifth, so ifTemplate is true and ifData is
     * false; the header text itself states the expected yyyy-MM-dd date format.
     */
    START_DATE("有效期限-开始日期(yyyy-MM-dd)", "startDate",false, true, false),
    END_DATE("有效期限-结束日期(yyyy-MM-dd)", "endDate", false, true, false),
    SEWAGE_BUSINESS_LICENSE_NAME("营业执照名称", "sewageBusinessLicenseName", false, true, false),
    SEWAGE_BUSINESS_LICENSE_SOCIAL_CODE("营业执照统一社会信用代码", "sewageBusinessLicenseSocialCode", false, true, false),
    SEWAGE_BUSINESS_LICENSE_ADDRESS("营业执照经营地址", "sewageBusinessLicenseAddress",false, true, false),
    SEWAGE_BUSINESS_LICENSE_BUILD_DATE("营业执照成立日期（yyyy-MM-dd）", "sewageBusinessLicenseBuildDate",false, true, false),
    SEWAGE_BUSINESS_LICENSE_SCOPE("营业执照经营范围", "sewageBusinessLicenseScope", false, true, false),

    ;

    private final String title;

    private final String field;

    private final Boolean required;

    /**
     * Filled from the fifth constructor argument, even though it is declared before ifTemplate.
     */
    private final Boolean ifData;

    private final Boolean ifTemplate;

    SewageUserExcelColumnYcEnum(String title, String field, Boolean required, Boolean ifTemplate, Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    /**
     * Builds a new map on each call, keyed by title; a repeated title would keep its first
     * position but take the last field.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (SewageUserExcelColumnYcEnum value : SewageUserExcelColumnYcEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * 为了实现IBaseEnum接口
     */
    @Override
    public String getValue() {
        // Every constant returns null here and 0 from getKey, so these interface methods cannot
        // tell columns apart.
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

}
