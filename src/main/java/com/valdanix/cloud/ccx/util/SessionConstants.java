/*
 * Names of the HTTP session attributes that hold the logged-in WeChat user, the platform user and
 * the tenant context, plus two keys carrying an operation's success flag and message. All names
 * share one session namespace, so each must stay distinct or one attribute would overwrite
 * another.
 */
package com.valdanix.cloud.ccx.util;

/**
 * WeChat user keys start with "wu", apart from "openid"; platform keys start with "p". The "token"
 * key has no prefix, and SessionUtil writes it only during WeChat login.
 */
public class SessionConstants {
    /**
     * session验证码key
     */
    public static final String SESSION_VERIFY_CODE = "vcode";
    /**
     * session验证token key
     */
    public static final String SESSION_ACCESS_TOKEN = "token";
    /**
     * session项目租户id key
     */
    public static final String SESSION_TENANT_ID = "tenantId";
    /**
     * session微信用户openId key
     */
    public static final String SESSION_WXUSER_OPENID = "openid";

    /**
     * session微信用户userId key
     */
    public static final String SESSION_WXUSER_ID = "wuid";

    /**
     * session微信用户手机号 key
     */
    public static final String SESSION_WXUSER_LOGIN_ID = "wuloginId";

    /**
     * session微信用户姓名 key
     */
    public static final String SESSION_WXUSER_NAME = "wuname";

    /**
     * session平台租户id key
     */
    public static final String SESSION_PTENANT_ID = "ptenantId";

    /**
     * session平台租户类型key
     */
    public static final String SESSION_PTENANT_TYPE = "ptenantType";

    /**
     * session电信系统编码key
     */
    public static final String SESSION_PSYSTEM_CODE = "psystemCode";

    /**
     * session主题key
     */
    public static final String SESSION_PTENANT_THEME = "ptheme";
    /**
     * session平台用户角色key
     */
    public static final String SESSION_PUSER_ROLE = "prole";

    /**
     * session平台用户ID key
     */
    public static final String SESSION_PUSER_ID = "puserId";

    /**
     * session平台用户手机号 key
     */
    public static final String SESSION_PUSER_LOGIN_ID = "ploginId";

    /**
     * session平台用户部门id key
     */
    public static final String SESSION_PUSER_DEPT_ID = "pdeptId";

    /**
     * session平台用户部门名称 key
     */
    public static final String SESSION_PUSER_DEPT_NAME = "pdeptName";

    /**
     * session平台用户姓名 key
     */
    public static final String SESSION_PUSER_NAME = "pname";


    /**
     * 操作结果key：成功标识
     */
    public static final String RESULT_KEY_SUCCESS = "result_key_success";

    /**
     * 操作结果key：消息数据
     */
    public static final String RESULT_KEY_MESSAGE = "result_key_message";
}
