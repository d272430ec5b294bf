/*
 * Holds shared constants for HTTP methods, request parameter names, response JSON keys, result
 * codes, permission suffixes and one remote API path. Every String here is a compile-time
 * constant, so the compiler copies its value into calling classes, and those classes must be
 * rebuilt after any change.
 */
package com.valdanix.cloud.vis.base.support;

public class CloudConstant {
	
	/**
	 * POST请求
	 */
	public static final String METHOD_POST="POST";
	
	/**
	 * GET请求
	 */
	public static final String METHOD_GET="GET";
	
	/**
	 * Same text as REQ_PARAM_TENANT_ID below, so both name one request field.
	 */
	public static final String TENANT_ID_KEY = "tenantId";
	
	/**
	 * 返回json key
	 */
	public final static String REST_RESULT = "result";
	public final static String REST_MSG = "msg";
	public final static String REST_DATA = "data";
	public final static String REST_EXCEPTION = "exception";
	public final static String REST_PMS = "parameters";
	
	
	/**
	 * 必须传输的参数
	 */
	public final static String REQ_PARAM_TENANT_ID = "tenantId";
	public final static String REQ_PARAM_BUSINESS_SYS_CODE = "systemCode";
	public final static String REQ_PARAM_USER_ID = "userId";
	
	/**
	 * 响应码
	 */
	public final static Integer REST_RESULT_SUCC = 0;
	/**
	 * Result codes are boxed Integers (0 success, 1 failure, 2 check failure), so compare them
	 * with equals rather than ==.
	 */
	public final static Integer REST_RESULT_FAIL = 1;
	public final static Integer REST_RESULT_CHECK_FAIL = 2;
	
	/**
	 * credit响应返回码
	 */
	public final static String REST_RESPONSE_RC = "rc";
	public final static String REST_RESPONSE_RET = "ret";
	public final static String REQ_PARAM_TYPE_CODE = "paramTypeCode";
	
	/**
	 * 权限相关
	 */
	public final static String PERMISSION_SUFFIX_READ = ".read";
	public final static String PERMISSION_SUFFIX_EDIT = ".edit";
	public final static String PERMISSION_SUFFIX_SA = ".sa";
	
	/**
	 * Already begins with "/", unlike the relative paths in VideoConstant that need URL_SEPARATE
	 * put in front.
	 */
	public static final String HK_8200_CAMERAINFO_URL = "/artemis/api/common/v1/remoteCameraInfoRestService/findCameraInfoPage";
	
}
