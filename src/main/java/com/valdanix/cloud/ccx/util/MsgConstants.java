/*
 * Pairs numeric result codes with English and, for many of them, Chinese messages. Codes fall in
 * bands: 1001 to 1020 for login, token, tenant and permission, 2001 to 2006 for verification
 * codes, signatures and time checks, 3001 and 3002 for objects and types, 4001 for SQL syntax,
 * 8001 to 8200 for parameters and UI or method flags, negatives for system and time errors, and 0
 * and 1 for success and failure. Messages with {0} use java.text.MessageFormat placeholder syntax.
 */
package com.valdanix.cloud.ccx.util;

public class MsgConstants {
    /** 密码错误 */
    public static int INVALID_PASSWORD_CODE = 1001;
    /**
     * An English message and its _ZH partner share one code, e.g. 1001 goes with either text.
     */
    public static String INVALID_PASSWORD_MSG = "invalid loginId and password.";
    public static String INVALID_PASSWORD_MSG_ZH = "用户名或密码不正确";

    /** 用户不存在 */
    public static int USER_NOT_EXIST_CODE = 1002;
    public static String USER_NOT_EXIST_MSG = "user account is not exist";
    public static String USER_NOT_EXIST_MSG_ZH = "用户账号不存在";
    /**
     * This "user not logged in" text has no code of its own.
     */
    public static String USER_NOT_LOGIN_MSG_ZH = "用户没有登陆";

    /** 用户未激活 */
    public static int INACTIVE_USER_CODE = 1003;
    public static String INACTIVE_USER_MSG = "user is inactive.";

    /** 空token */
    public static int EMPTY_TOKEN_CODE = 1010;
    public static String EMPTY_TOKEN_MSG = "token can not be empty.";
    /** 无效token */
    public static int INVALID_TOKEN_CODE = 1011;
    public static String INVALID_TOKEN_MSG = "invalid token.";
    /**
     * INVALID_USER_MSG has no code of its own; it sits beside code 1011.
     */
    public static String INVALID_USER_MSG = "invalid user.";

    /** 获取租户失败 */
    public static int EMPTY_TENANT_CODE = 1012;
    public static String EMPTY_TENANT_MSG = "cannot get tenantId.";
    public static String EMPTY_TENANT_MSG_ZH = "获取租户失败";

    /** 无权限 */
    public static int PERMISSION_DENIED_CODE = 1020;
    public static String PERMISSION_DENIED_MSG = "permission denied.";
    public static String PERMISSION_DENIED_MSG_ZH = "没有权限";

    /** 电话请求验证码过多 */
    public static int PHONE_TOO_MUCH_REQUEST_CODE = 2001;
    public static String PHONE_TOO_MUCH_REQUEST_MSG = "too much request.";
    /** 电话验证码错误 */
    public static int PHONE_INVALID_CODE = 2002;
    public static String PHONE_INVALID_MSG = "invalid verify code.";
    public static String PHONE_INVALID_MSG_ZH = "验证码不正确";

    /** 签名异常 */
    public static int INVALID_SIGN_CODE = 2003;
    public static String INVALID_SIGN_MSG = "invalid sign.";
    public static String INVALID_SIGN_MSG_ZH = "签名不正确";
    /** 验证相关code异常 */
    public static int BEYOND_MAX_COUNT_CODE = 2004;
    public static String BEYOND_MAX_COUNT_MSG = "beyond the maximum count of days";
    public static int TIME_DEVIATION_CODE = 2005;
    public static String TIME_DEVIATION_MSG = "time deviation exceeded allowable value";
    public static int EXPIRED_VERIFY_CODE = 2006;
    public static String EXPIRED_VERIFY_CODE_MSG = "expired verify code.";
    public static String EXPIRED_VERIFY_CODE_MSG_ZH = "验证码已过期";

    /** 对象为空 */
    public static int NULL_OBJECT_CODE = 3001;
    public static String NULL_OBJECT_MSG = "object is null.";
    public static String NULL_OBJECT_MSG_ZH = "记录不存在";
    /** 类型不支持 */
    public static int UNSUPPORT_TYPE_CODE = 3002;
    /**
     * {0} takes the type name, e.g. MessageFormat.format with argument x gives "type x is
     * unsupport."
     */
    public static String UNSUPPORT_TYPE_MSG = "type {0} is unsupport.";

    /** sql的语法错误 */
    public static int SQL_SYNTAX_CODE = 4001;
    /**
     * Despite having no _ZH suffix, the text is Chinese for "syntax error".
     */
    public static String SQL_SYNTAX_MSG = "语法错误";

    /** 为空参数异常 */
    public static int EMPTY_PARAM_CODE = 8001;
    public static String EMPTY_PARAM_MSG = "parameter {0} can not be empty.";
    /**
     * One argument fills either language, e.g. phone gives "parameter phone can not be empty."
     */
    public static String EMPTY_PARAM_MSG_ZH = "{0}不能为空";
    /** 参数不合法 */
    public static int INVALID_PARAM_CODE = 8002;
    public static String INVALID_PARAM_MSG = "invalid parameter {0}.";
    public static String INVALID_PARAM_MSG_ZH = "参数不正确：{0}";

    /**
     * Same Chinese text as INVALID_PARAM_MSG_ZH but without the colon and placeholder.
     */
    public static String INVALID_PARAM_MSG_ZH_COMMON = "参数不正确";
    /** 格式异常 */
    public static int INVALID_FORMAT_CODE = 8003;
    public static String INVALID_FORMAT_MSG = "incorrect format for parameter {0}.";
    public static String INVALID_FORMAT_MSG_ZH = "参数格式不正确：{0}";
    /** 参数要够 至少提供其中一个 */
    public static int AT_LEAST_ONE_PARAM_CODE = 8004;
    public static String AT_LEAST_ONE_PARAM_MSG = "at least one parameter is required.";
    public static String AT_LEAST_ONE_PARAM_MSG_ZH = "至少需要提供一个参数";
    
    public static int DATA_TOO_LONG_CODE = 8005;
    public static String DATA_TOO_LONG_MSG = "data too long for parameter {0}";
    public static String DATA_TOO_LONG_MSG_ZH = "参数太长： {0}";

    /** code为8100 UI界面展示验证码 */
    public static int DISPLAY_VERFY_CODE_CODE = 8100;

    /** code为8200 方法被禁用 */
    public static int DISABLED_METHOD_CODE = 8200;
    public static String DISABLED_METHOD_MSG = "the method is disabled.";
    public static String DISABLED_METHOD_MSG_ZH = "该方法已经被禁用";

    /** 系统异常 */
    public static int SYSTEM_ERROR_CODE = -1;
    /**
     * Negative codes here are -1 for system error and -3 for time denied; -2 is not defined.
     */
    public static String SYSTEM_ERROR_MSG = "system error.";
    public static String SYSTEM_ERROR_MSG_ZH = "系统错误";
    /** 非法请求 */
    public static int TIME_DENIED_CODE = -3;
    public static String TIME_DENIED_MSG = "time denied.";
    /** 操作结果 */
    public static int CODE_SUCCESS = 0;
    public static String MSG_SUCCESS = "success";
    public static String MSG_SUCCESS_ZH = "操作成功";
    /**
     * Generic failure is 1, separate from the specific codes from 1001 up.
     */
    public static int CODE_FAILED = 1;
    public static String MSG_FAILD = "failed";
    
    public static String MSG_FAILD_ZH = "操作失败";

}
