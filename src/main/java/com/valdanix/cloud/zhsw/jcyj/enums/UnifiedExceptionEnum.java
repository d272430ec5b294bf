/*
 * Lists the unified error codes and messages exposed as IEnum values, each constant pairing a
 * numeric code with its Chinese message. Codes run from 2000 for NOT_EMPTY to 2025 for
 * TASK_RECORD_SX.
 */
package com.valdanix.cloud.zhsw.jcyj.enums;

/**
 * 统一异常枚举类
 */
public enum UnifiedExceptionEnum implements IEnum {

    // private值  公共值  前缀 2  模块值 00 编号 00

    /**
     * 非空校验
     */
    NOT_EMPTY(20_00, "不可为空！"),

    /**
     * 用户未获取到
     */
    USER_EMPTY(20_01, "未获取到用户信息！"),

    /**
     * 部门信息未获取
     */
    ORG_EMPTY(20_02, "未获取到部门信息！"),

    /**
     * 数据未获取到
     */
    DATA_EMPTY(20_03, "数据不存在！"),

    /**
     * 租户未获取到
     */
    TENANT_EMPTY(20_04, "租户ID不可为空！"),

    /**
     * 页码数据错误
     */
    DATA_ERROR_PAGE_NUMBER(20_05, "页码数据错误"),

    /**
     * 页码条数数据错误
     */
    DATA_ERROR_PAGE_SIZE(20_06, "每页条数数据错误"),

    /**
     * 导入异常
     */
    IMPORT_ERROR(20_07, "导入异常"),

    /**
     * 调用失败
     */
    CALL_FAILED(20_08, "调用失败，未获取到返回信息！"),

    /**
     * 流程已结束
     */
    PRO_END(20_09, "该流程已结束！"),

    /**
     * 获取编码失败
     */
    GET_CODE_FAIL(20_10, "获取编码失败"),

    /**
     * The underscore in 20_14 is only a digit separator, so the code is 2014, the same form as the
     * plain 2023 used below.
     */
    DATA_ERROR(20_14,"数据异常！"),

    INSTANCE_INFO_NULL(20_15,"未查询到流程信息！"),

    PURCHASE_DETAIL_EMPTY(20_16,"未查询到采购关联耗材！"),

    IN_STORE_DETAIL_EMPTY(20_17,"未查询到入库关联耗材！"),

    AREA_ID_EMPTY(20_18,"行政区划不可为空!"),

    AREA_EMPTY(20_19,"行政区划不存在!"),

    FILE_GET_ERROE(20_20,"文件下载失败"),

    HAVE_CHILE(20_21,"无法删除，该类型不是空的！"),

    HAVE_RELATION(20_22,"该分类与其他信息联动,无法删除！"),
    /**
     * 作业对象不存在
     */
    JOB_OBJECT_NULL(2023,"作业对象不存在!"),

    /**
     * 存在作业对象未完成巡查
     */
    JOB_OBJECT_IS_NOT_OVER(2024,"存在作业对象未完成巡查"),

    /**
     * 任务失效
     */
    TASK_RECORD_SX(2025,"任务已失效，请退出");

    /**
     * code and message are set once by the constructor and are read only through the IEnum
     * getters.
     */
    private Integer code;

    private String message;

    UnifiedExceptionEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
