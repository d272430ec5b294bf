/*
 * Shared constants: yes/no flags in int, Byte and String form, amount bounds, system role values,
 * token parameter and client type names, map and tenant type codes, default paths, record limits
 * and separator strings.
 */
package com.valdanix.cloud.ccx.util;

import java.math.BigDecimal;

/** 
 * 常量
 */
public class Constants {
	
	public static final int YES_INT = 1;
	
	public static final int NO_INT = 0;
	
	public static final Byte YES_BYTE = 1;
	
	public static final Byte NO_BYTE = 0;
	
	public static final String YES_STRING = "1";
	
	public static final String NO_STRING = "0";
	
	/**
	 * Built from a long literal, so the BigDecimal has scale 0 and equals ten to the eleventh
	 * power.
	 */
	public static final BigDecimal MAX_AMOUNT = new BigDecimal(100000000000l);
	
	public static final BigDecimal ZERO_AMOUNT = new BigDecimal(0);
	
	/**
	 * SYS_ROLE_ID reuses this value, so the system role id is 0.
	 */
	public static final Long ZERO_LONG = 0l;
	
	/** 系统角色 */
	public static final String SYS_ROLE = "SYS";
	/** 系统角色ID */
	public static final Long SYS_ROLE_ID = ZERO_LONG;
		
	/** TOKEN参数名字 */
    public static final String TOKEN_PARAMETER_NAME = "access_token";
    /**
     * Alternative token parameter name next to TOKEN_PARAMETER_NAME.
     */
    public static final String TOKEN_PARAMETER_NAME2 = "token";
    /** TOKEN 参数名字 */
    public static final String AUTHORIZATION_PARAMETER_NAME = "Authorization";
    /** token中附加信息的key */
    public static final String TOKEN_TENANT_ID = "tenantId";
    /** 客户端类型 */
    public static final String TOKEN_CLIENT_WEB = "web";
    public static final String TOKEN_CLIENT_WX = "wx";
    public static final String TOKEN_CLIENT_XCX = "xcx";
    public static final String TOKEN_CLIENT_APP = "app";
    public static final String TOKEN_CLIENT_THIRD_PARTY = "third_party";
    public static String MAP_TYPE_BMAP = "bMap";
    public static String MAP_TYPE_AMAP = "aMap";
    /** 默认下载路径 */
    public static final String DEFAULT_DOWNLOAD_PATH = "WEB-INF/download/";
    /** 默认上传路径 */
    public static final String DEFAULT_UPLOAD_PATH = "WEB-INF/upload/";
	
	/** 租户类型 */
	public static final String TENANT_TYPE_JT = "jt";
	public static final String TENANT_TYPE_XM = "xm";
	
	/**
	 * The export limit of 20000 is twice the return limit of 10000 below.
	 */
	public static final int MAX_EXPORT_RECORD = 20000;
	
	public static final int MAX_RETURN_RECORD = 10000;
	
    /**
     * Each separator is a one-character string.
     */
    public static final String COMMA_SEPARATE = ",";
    public static final String SEMICOLON_SEPARATE = ";";
    public static final String UNDERLINE = "_";
    public static final String HYPHEN = "-";
	public static final String SPACE = " ";
	
}
