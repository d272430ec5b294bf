/*
 * Gathers shared constants: the tree root id and node type strings, Redis cache keys, validation
 * limits and patterns, and yes/no labels. The root id "-1" and the Menu, Page and Function strings
 * match values in NodeTypeEnum. Every cache key shares the "UMS_REBORN_CACHE:" prefix. The mobile
 * pattern accepts an empty string, or 11 digits that start with 1 followed by a digit from 3 to 9,
 * such as "13912345678". The non-negative integer pattern accepts "0" or digits without a leading
 * zero, so "007" fails.
 */
package com.valdanix.cloud.ums.support;

public class Constants {
    /**
     * 树的默认顶级根节点id
     */
    public static final String DEFAULT_ROOT_ID = "-1";

    /**
     * 节点类型-根节点
     */
    public static final String NODE_TYPE_ROOT = "Root";

    /**
     * 节点类型-菜单
     */
    public static final String NODE_TYPE_MENU = "Menu";

    /**
     * 节点类型-页面
     */
    public static final String NODE_TYPE_PAGE = "Page";

    /**
     * 节点类型-功能
     */
    public static final String NODE_TYPE_FUNCTION = "Function";

    public static final String UMS_ROOT_SYSTEM_CODE = "CLOUD_MANAGEMENT";
    /**
     * 功能权限列表缓存
     */
    public static final String REDIS_CACHE_KEY_USER_FUNCTION= "UMS_REBORN_CACHE:USER_FUNCTION";
    /**
     * 菜单权限列表缓存
     */
    public static final String REDIS_CACHE_KEY_USER_MENU = "UMS_REBORN_CACHE:USER_MENU";
    /**
     * 系统列表缓存
     */
    public static final String REDIS_CACHE_KEY_USER_SYSTEM = "UMS_REBORN_CACHE:USER_SYSTEM";
    /**
     * 数据校验-输入框长度
     */
    public static final int VALIDATION_SIZE_MAX_INPUT = 50;
    /**
     * 数据校验-文本框长度
     */
    public static final int VALIDATION_SIZE_MAX_TEXTAREA = 200;
    /**
     * 数据校验-手机号格式
     */
    public static final String VALIDATION_REGEXP_MOBILE = "^$|^(1[3-9])\\d{9}$";

    /**
     * app模块功能组编码
     */
    public static final String FUNCTION_GROUP_CODE_APP = "FG_APP";

    /**
     *  天气信息缓存
     */
    public static final String REDIS_CACHE_KEY_TENANT_WEATHER = "UMS_REBORN_CACHE:TENANT_WEATHER";

    /**
     * Chinese yes label; NO holds the matching no label.
     */
    public static final String YES = "是";

    public static final String NO = "否";

    /**
     * 正则：非负整数
     */
    public static final String POSITIVENUM_REX = "^([0]|[1-9]\\d*)$";

    /**
     * code 部件编码(部件身份码)最大长度
     */
    public static final int WORK_ELEMENT_CODE_MAX_LENGTH = 255;

    /**
     * name 部件名称最大长度
     */
    public static final int WORK_ELEMENT_NAME_MAX_LENGTH = 255;

    public static final int LNG_LAT_LENGTH = 2;

}
