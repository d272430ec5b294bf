/*
 * Names the component kinds, from text, number and date inputs to selects, remote lookups and map
 * fields, as bare constants with no key, label or helper, so the constant name is their only data.
 */
package com.valdanix.cloud.sdk.api.enums.jcss;

public enum ComponentTypeEnum {
    /**
     * 文本框
     */
    INPUT,
    TEXT,
    NUMBER,
    DATE,
    YEAR,
    MONTH,
    QUARTER,
    SWITCH,
    SELECT,
    MAP,
    IMAGE,
    CODE,
    FACILITY_CODE,
    CCCSDW_CP,
    DIVISION,
    STAFF,

    USER,
    DEPARTMENT,

    REMOTE,
    TREE_REMOTE,

    TENDER,
    FACILITY_OTHER,
    GARBAGE_TYPE,
    GARBAGE_TYPE_SUB,
    ATTACHS,

    TIME_PERIOD,
    MONTH_PERIOD,

    GARBAGE_CAN,
    AREA,
    ;


}
