/*
 * Defines the twelve columns of the drainage user detection Excel sheet, each with a header title,
 * the bean field it maps to, and flags for required, template and data use; getMap yields the
 * header-to-field map in column order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

/**
 * @Description 排水户检测Excel枚举
 */
@Getter
public enum SewageUserDetectionColumnEnum implements IBaseEnum {
    /**
     * Only SAMPLE_NUMBER, DETECTION_PERSONNEL_NAME and DETECTION_STANDARD_NAME are not required,
     * and every column has ifTemplate and ifData set true.
     */
    SEWAGE_USER_NAME("排水户名称", "sewageUserName", true, true, true),
    SAMPLE_NUMBER("样品编号", "sampleNumber", false, true, true),
    SAMPLER_NAME("取样人员名称", "samplerName", true, true, true),
    SAMPLING_TIME("取样时间", "samplingTime", true, true, true),
    MEMO("取样备注", "memo", true, true, true),
    DETECTED_NAME("是否检测", "detectedName", true, true, true),
    DETECTION_TIME("检测时间", "detectionTime", true, true, true),
    DETECTION_PERSONNEL_NAME("检测人员名称", "detectionPersonnelName", false, true, true),
    DETECTION_STANDARD_NAME("检测标准名称", "detectionStandardName", false, true, true),
    CHARACTER_DESCRIPTION("性状描述", "characterDescription", true, true, true),
    QUALIFIED_NAME("是否合格", "qualifiedName", true, true, true),
    REPORT_MEMO("检测备注", "reportMemo", true, true, true),
    ;

    private final String title;
    private final String field;
    private final Boolean required;
    private final Boolean ifData;
    private final Boolean ifTemplate;

    /**
     * Arguments come as required, ifTemplate, ifData, which differs from the field declaration
     * order.
     */
    SewageUserDetectionColumnEnum(String title, String field, Boolean required, Boolean ifTemplate, Boolean ifData) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.ifTemplate = ifTemplate;
        this.ifData = ifData;
    }

    /**
     * Builds a new LinkedHashMap from title to field, so iteration runs from SEWAGE_USER_NAME
     * through REPORT_MEMO as declared.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (SewageUserDetectionColumnEnum value : SewageUserDetectionColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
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
