/*
 * Lists the columns for the drainage licence Excel sheet, with each constant giving a header
 * title, a property name, a required flag and the flags read by getIfTemplate and getIfData. The
 * flags split the columns into groups: some have only ifTemplate set, some only ifData, some both
 * and some neither. getMap ignores the flags and returns every title mapped to its field, in
 * declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description   排水许可证 Excel 列定义
 **/
public enum DrainageEntityLicenseExcelColumnEnum implements IBaseEnum {
    /**
     * This column and the next both map to districtName, and because getMap keys by title, both
     * entries stay in the map and share one field.
     */
    DIVISION_ID("所属区县","districtName",true ,false,true),
    DISTRICT_NAME("所属街道","districtName",false ,false,true),
    NAME("排水户名称","name",true ,true,true),
    LICENSE_NO("许可证编号","licenseNo",true ,true,true),

    IF_IMPORTANT("重点排水户","ifImportant",true ,true,true),
    /**
     * This column is template only, with ifTemplate true and ifData false, as are the validity,
     * issuing authority and handler columns below.
     */
    IF_UP_IMPORTANT_ID("是否更新排水户重点排水户字段","ifUpImportantId",false ,true,false),

    LEGAL_REPRESENTATIVE("法定代表人","legalRepresentative",false ,false,true),
    CREDIT_CODE("统一社会信用代码","creditCode",true ,false,true),

    START_DATE("许可证开始时间","startDate",true ,true,true),
    END_DATE("许可证到期时间","endDate",true ,true,true),
    REGISTRATION_TIME("登记备案时间","registrationTime",false,true,true),
    LICENSE_ISSUANCE_STATUS("领证情况","licenseIssuanceStatus",false,true,true),

    VALIDITY("有效期（年）","validity",false ,true,false),
    LICENCE_LSSUING_AUTHORITY("发证机关","licenceLssuingAuthority",false ,true,false),
    HANDLED_BY("经办人","handledBy",false ,true,false),
    HANDLED_BY_PHONE("经办人联系电话","handledByPhone",false ,true,true),
    PERMIT_TYPE_NAME("许可证类别","permitTypeName",false ,true,true),


    /**
     * These three columns pass false for both flags, while UPDATE_TIME sets ifData only, and none
     * of the four is required.
     */
    LICENSE_STATUS_NAME("排水证状态","licenseStatusName",false ,false,false),
    DISPLACEMENT("日排放量（m³/日）","displacement",false ,false,false),
    DISCHARGE_OUTLET_NUM("污水排放口个数","dischargeOutletNum",false ,false,false),

    UPDATE_TIME("更新时间","updateTime",false ,false,true),

    ;

    /**
     * 列名
     */
    private final String title;

    /**
     * 字段名
     */
    private final String field;

    /**
     * 是否必填
     */
    private final Boolean required;
    private final Boolean ifData;
    private final Boolean ifTemplate;

    /**
     * The arguments after field are required, then ifTemplate, then ifData, in that order.
     */
    DrainageEntityLicenseExcelColumnEnum(String title, String field, Boolean required,Boolean ifTemplate ,Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DrainageEntityLicenseExcelColumnEnum value : DrainageEntityLicenseExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    public Boolean getIfTemplate() {
        return ifTemplate;
    }

    public Boolean getIfData() {
        return ifData;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    public Boolean getRequired() {
        return required;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
