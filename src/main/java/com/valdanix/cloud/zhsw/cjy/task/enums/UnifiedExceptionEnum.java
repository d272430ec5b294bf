/*
 * Catalogues error codes with Chinese messages and exposes them through overrides of getCode and
 * getMessage.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

public enum UnifiedExceptionEnum implements IEnum{
    /** 错误码枚举类 */

    NOT_EMPTY(2000,"不可为空！"),

    USER_EMPTY(2001, "未获取到用户信息！"),

    ORG_EMPTY(2002, "未获取到部门信息！"),

    DATA_EMPTY(2003, "数据不存在！"),

    TENANT_EMPTY(2004, "租户ID不可为空！"),

    DATA_ERROR_PAGE_NUMBER(2005, "页码数据错误"),

    DATA_ERROR_PAGE_SIZE(2006, "每页条数数据错误"),

    IMPORT_ERROR(2007, "导入异常"),

    CALL_FAILED(2008, "调用失败，未获取到返回信息！"),

    PRO_END(2009, "该流程已结束！"),

    GET_CODE_FAIL(2010, "获取编码失败"),

    /**
     * The codes are not contiguous: 2010 is followed directly by 2014, so the numbering cannot be
     * used to iterate over entries or to range-check them.
     */
    DATA_ERROR(2014, "数据异常！"),

    INSTANCE_INFO_NULL(2015, "未查询到流程信息！"),

    PURCHASE_DETAIL_EMPTY(2016, "未查询到采购关联耗材！"),

    IN_STORE_DETAIL_EMPTY(2017, "未查询到入库关联耗材！"),

    AREA_ID_EMPTY(2018,"行政区划不可为空!"),

    AREA_EMPTY(2019,"行政区划不存在!"),

    FILE_GET_ERROE(2020,"文件下载失败"),

    HAVE_CHILE(2021,"无法删除，该类型不是空的！"),
    HAVE_RELATION(2022,"该分类与其他信息联动,无法删除！"),

    JOB_OBJECT_NULL(2023,"作业对象不存在!"),
    JOB_OBJECT_IS_NOT_OVER(2024,"存在作业对象未完成巡查"),

    /**
     * Each code is unique across the constants, and new entries must keep codes distinct.
     */
    TASK_RECORD_SX(2025,"任务已失效，请退出");


    /**
     * These fields are assigned only in the constructor and never changed afterwards, even though
     * they are not declared final.
     */
    private Integer code;
    private String message;
    UnifiedExceptionEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
