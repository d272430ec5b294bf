/*
 * Carries the conditions for a general shift query: type code, date range, shift object, time-slot
 * and car filters, plus free-form extended fields. The dates are plain strings that this class
 * neither parses nor checks. The plural id fields are each a single string.
 */
package com.valdanix.cloud.sdk.api.dto.pbgl;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 通用排班查询.
 */
@Data
public class GeneralShiftQueryDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 排班类型编码
     */
    private String shiftTypeCode;

    /**
     * 开始日期 yyyy-MM-dd
     */
    private String startDate;

    /**
     * 结束日期 yyyy-MM-dd
     */
    private String endDate;

    /**
     * 是否带时分秒
     */
    private Boolean haveHourMs;

    /**
     * This is a Boolean wrapper, so it stays null when the caller leaves it unset.
     */
    private Boolean showDisplay;

    /**
     * This is also a wrapper and may be null; unboxing it to boolean would throw.
     */
    private Boolean beFilterStartTime;

    /**
     * 排班对象ids
     */
    private String shiftObjIds;

    /**
     * 排班对象id
     */
    private String shiftObjId;

    /**
     * 排班对象名称
     */
    private String shiftObjName;

    /**
     * 排班时间段ids
     */
    private String shiftTimeIds;

    /**
     * 车辆ids
     */
    private String carIds;

    /**
     * 拓展字段条件
     */
    private Map<String, Object> extendedFields;
}
