/*
 * Describes the spreadsheet columns for importing drainage-entity base data. Each constant pairs a
 * header title with a target field name and three flags: required, template inclusion and ifData.
 * getMap turns every constant, in declaration order, into a title-to-field map. The IBaseEnum
 * methods carry nothing here, so lookups go by title or field.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/***
 * 排水户基础信息导入枚举
 *
 */
public enum DrainageEntityExcelColumnEnum implements IBaseEnum {

    /**
     * The third argument is required; the constructor takes ifTemplate fourth and ifData fifth,
     * unlike the order the fields are declared in.
     */
    NAME("名称", "name", true,true,true),
    DISTRICT_NAME("所属片区", "districtName", false, false, true),
    DIVISION_NAME("行政区划", "divisionName", false, true, true),
    ADDRESS("地址", "address",false,false, true),
    TYPE_NAME("排水户类型", "drainageEntityTypeName", true, true, true),
    CATEGORY_NAME("排水户类别", "categoryName", false, true, true),
    LINKMAN("排水户联系人", "linkman", false, true, true),
    LINKMAN_PHONE("排水户联系人电话", "linkmanPhone", false, true, true),
    HAS_PS_LICENSE("是否办理排水证", "hasPsLicenseName", true, true, true),
    PS_LICENSE_NO("排水许可证号", "psLicenseNo", false, true, false),
    PS_START_DATE("排水证开始日期(yyyy/MM/dd)", "psStartDate", false, true, false),
    PS_END_DATE("排水证结束日期(yyyy/MM/dd)", "psEndDate", false, true, false),
    PS_LICENSE_EXPIRE_DATE("排水证到期时间", "psLicenseExpireDate", false, false, true),
    HAS_PW_LICENSE("是否办理排污证", "hasPwLicenseName", false, true, true),
    PW_LICENSE_NO("排污许可证号", "pwLicenseNo", false, true, false),
    PW_START_DATE("排污证开始日期(yyyy/MM/dd)", "pwStartDate", false, true, false),
    PW_END_DATE("排污证结束日期(yyyy/MM/dd)", "pwEndDate", false, true, false),
    PW_LICENSE_EXPIRE_DATE("排污证到期时间", "pwLicenseExpireDate", false, false, true),
    /**
     * Of the constants down to here, exactly 15 have ifTemplate true; DISTRICT_NAME, ADDRESS and
     * both expiry-date columns have it false.
     */
    LNG_LATS("设施位置", "lngLats", true, true, false),
    // The template ends with 设施位置: the import reader (ImportExcelServiceImpl.generateImportFields) reads these 15
    // columns by position, then the tenant's own fields, so the columns below stay out of the template.
    CREDIT_CODE("统一信用代码", "creditCode",false,false, true),
    MAIN_POLLUTANT_NAME("主要污染因子", "mainPollutantName",false,false, true),
    USE_WATER("用水量", "useWater",false,false, true),
    USE_ELECTRICITY("用电量", "useElectricity", false,false, true),
    OUT_WATER("出水量", "outWater", false, false, true),
    OUT_WATER_QUALITY_NAME("出水水质", "outWaterQualityName", false, false, true),
    PRE_TREATMENT_FACILITY("预处理设施", "pretreatmentFacility", false, false, true),
    /**
     * From here to the end all three flags are false for these four columns.
     */
    NEED_PW_LICENSE("是否需要排污证", "needPwLicense", false, false, false),
    NEED_PS_LICENSE("是否需要排水证", "needPsLicense", false, false, false),
    PROPERTY_RIGHTNATURE_ID("产权性质", "propertyRightNatureId", false, false, false),
    IF_IMPORTANT("是否重点排水户", "ifImportant", false, false, false);
    private final String title;
    private final String field;

    /**
     * Whether a value must be present; true only for NAME, TYPE_NAME, HAS_PS_LICENSE and LNG_LATS.
     */
    private final Boolean required;

    private final Boolean ifData;

    private final Boolean ifTemplate;


    DrainageEntityExcelColumnEnum(String title, String field, Boolean required, Boolean ifTemplate, Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    /**
     * Includes every constant regardless of its flags; the LinkedHashMap keeps declaration order,
     * and since titles are unique no entry is overwritten, giving 30 entries.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DrainageEntityExcelColumnEnum value : DrainageEntityExcelColumnEnum.values()) {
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


    /**
     * Always null, and getKey always 0, for every constant.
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
