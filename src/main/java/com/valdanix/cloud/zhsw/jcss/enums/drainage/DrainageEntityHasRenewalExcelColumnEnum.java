/*
 * Describes seven spreadsheet columns for drainage entities and their licences. Each constant
 * pairs a header title with a field name plus required, template and ifData flags, and getMap
 * yields them as an ordered title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum DrainageEntityHasRenewalExcelColumnEnum implements IBaseEnum {
    NAME("名称", "name", true, true, true),
    TYPE_NAME("排水户类型", "drainageEntityTypeName", true, true, true),
    CATEGORY_NAME("排水户类别", "categoryName", false, true, true),
    LICENSE_NAME("许可证类型", "licenseName", true, true, true),
    /**
     * Constant names differ from their fields here: PS_END_DATE maps to "expirationDate",
     * PS_LICENSE_EXPIRE_DATE to "licenseStatusName" and HAS_PW_LICENSE to "isRenewalName", so go
     * by getField, not the name.
     */
    PS_END_DATE("到期时间", "expirationDate", false, true, false),
    /**
     * The only column with ifTemplate false; the fourth constructor argument is the template flag.
     */
    PS_LICENSE_EXPIRE_DATE("到期状态", "licenseStatusName", false, false, true),
    HAS_PW_LICENSE("是否续证", "isRenewalName", true, true, true);


    private final String title;
    private final String field;

    private final Boolean required;

    private final Boolean ifData;

    private final Boolean ifTemplate;

    DrainageEntityHasRenewalExcelColumnEnum(String title, String field, Boolean required, Boolean ifTemplate, Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    /**
     * Uses all seven constants regardless of their flags, in declaration order.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DrainageEntityHasRenewalExcelColumnEnum value : values()) {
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
     * getValue is null and getKey is 0 for every constant.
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
