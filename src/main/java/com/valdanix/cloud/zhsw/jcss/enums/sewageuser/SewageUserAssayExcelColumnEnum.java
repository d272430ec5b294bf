/*
 * Defines the six columns of the assay Excel sheet, pairing each header title with the bean field
 * it fills, plus flags for required, template and data use. getMap turns the constants into a
 * header-to-field map in declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description 化验excel枚举
 */
public enum SewageUserAssayExcelColumnEnum implements IBaseEnum {
    NAME("排水户名称", "name", true, true, true),
    INDUSTRY_CATEGORY("排水户行业类别", "industryCategoryName", true, true, true),
    ASSAY_DATE("化验时间", "assayDate", true, true, true),
    QUALIFIED("水质是否合格", "qualifiedName", true, true, true),
    UPLOAD_DATE("上传日期", "uploadDate", true, true, true),
    UPLOAD_USER_NAME("上传人", "uploadUserName", true, true, true)
    ;

    private final String title;
    private final String field;
    private final Boolean required;
    private final Boolean ifData;
    private final Boolean ifTemplate;

    /**
     * Takes ifTemplate before ifData, the reverse of the field order, so new constants must pass
     * arguments in constructor order; every constant here sets all three flags true.
     */
    SewageUserAssayExcelColumnEnum(String title, String field, Boolean required, Boolean ifTemplate, Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    /**
     * A LinkedHashMap keeps columns in declaration order, NAME first and UPLOAD_USER_NAME last,
     * and a new map is built on each call.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (SewageUserAssayExcelColumnEnum value : SewageUserAssayExcelColumnEnum.values()) {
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
     * Returns null for every constant, and getKey returns 0; titles and fields are read through
     * their own getters.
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
