/*
 * Describes five import columns, HAS_PW_LICENSE through PW_LICENSE_EXPIRE_DATE, with the same
 * titles, fields and flag values as the matching constants of DrainageEntityExcelColumnEnum.
 * Lookups go through findByField or getMap, since getValue and getKey carry nothing.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/***
 * 排水户基础信息导入枚举
 *
 */
public enum DrainageEntityExcelColumnLessEnum implements IBaseEnum {
    HAS_PW_LICENSE("是否办理排污证", "hasPwLicenseName", false, true, true),
    PW_LICENSE_NO("排污许可证号", "pwLicenseNo", false, true, false),
    PW_START_DATE("排污证开始日期(yyyy/MM/dd)", "pwStartDate", false, true, false),
    PW_END_DATE("排污证结束日期(yyyy/MM/dd)", "pwEndDate", false, true, false),
    PW_LICENSE_EXPIRE_DATE("排污证到期时间", "pwLicenseExpireDate", false, false, true);


    private final String title;
    private final String field;

    private final Boolean required;

    private final Boolean ifData;

    private final Boolean ifTemplate;


    /**
     * Constructor order is title, field, required, ifTemplate, ifData, so in each constant the
     * fourth argument is the template flag.
     */
    DrainageEntityExcelColumnLessEnum(String title, String field, Boolean required, Boolean ifTemplate, Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    /**
     * Returns the first constant whose field equals key, else null; a null key also gives null
     * because equals is called on the stored field, e.g. "pwLicenseNo" gives PW_LICENSE_NO.
     */
    public static DrainageEntityExcelColumnLessEnum findByField(String key) {
        DrainageEntityExcelColumnLessEnum[] sys = DrainageEntityExcelColumnLessEnum.values();
        for (DrainageEntityExcelColumnLessEnum s : sys) {
            if (s.getField().equals(key)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Title-to-field map of all five constants in declaration order.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DrainageEntityExcelColumnLessEnum value : DrainageEntityExcelColumnLessEnum.values()) {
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
