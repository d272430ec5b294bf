/*
 * Defines the sixteen columns of the drainage user Excel sheet in order, each pairing a header
 * title with a bean field name and flags for required, template and data use. getMap exposes the
 * header-to-field pairs in that order, and the Lombok getters expose the flags.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

/**
 * @Description 排水户Excel枚举
 */
@Getter
public enum SewageUserExcelColumnEnum implements IBaseEnum {
    /**
     * Five columns are not required (DRAINAGE_PERMIT_SCALE, INDUSTRY_CATEGORY,
     * SIX_SMALL_INDUSTRY_CATEGORY, DIVISION_NAME and MANAGE_UNIT_NAME), and every column sets
     * ifTemplate and ifData true.
     */
    NAME("排水户名称", "name", true, true, true),
    DRAINAGE_PERMIT_SCALE("排水许可规模(m³/d)", "drainagePermitScale", false, true, true),
    HAS_PS_LICENSE("是否有排水许可证", "hasPsLicenseName", true, true, true),
    HAS_PW_LICENSE("是否有排污许可证", "hasPwLicenseName", true, true, true),
    IF_INDUSTRIAL_ENTERPRISE("是否是工业企业", "ifIndustrialEnterpriseName", true, true, true),
    IF_IMPORTANT("是否纳入重点排污单位名录(是否为重点排水户)", "ifImportantName", true, true, true),
    INDUSTRY_CATEGORY("行业类别", "industryCategoryName", false, true, true),
    SIX_SMALL_INDUSTRY_CATEGORY("六小行业类别", "sixSmallIndustryCategoryName", false, true, true),
    IF_INSTALL_INTERCEPTOR_SEWER("是否安装污水截流管", "ifInstallInterceptorSewerName", true, true, true),
    POINT_CODE("接入窨井", "pointCode", true, true, true),
    MANAGER_NAME("管理人", "managerName", true, true, true),
    MANAGER_PHONE("管理人联系方式", "managerPhone", true, true, true),
    PRINCIPAL_NAME("企业负责人", "principalName", true, true, true),
    PRINCIPAL_PHONE("企业负责人联系方式", "principalPhone", true, true, true),
    DIVISION_NAME("行政区划", "divisionName", false, true, true),
    MANAGE_UNIT_NAME("管理单位", "manageUnitName", false, true, true);

    private final String title;
    private final String field;
    private final Boolean required;
    private final Boolean ifData;
    private final Boolean ifTemplate;

    /**
     * The last two arguments are ifTemplate then ifData, the reverse of the field order.
     */
    SewageUserExcelColumnEnum(String title, String field, Boolean required, Boolean ifTemplate, Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    /**
     * Titles are all distinct, so the map holds one entry per constant, sixteen in declaration
     * order, rebuilt on each call.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (SewageUserExcelColumnEnum value : SewageUserExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Returns null for every constant, and getKey returns 0; column data is read through the
     * Lombok getters.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
