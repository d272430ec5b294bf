/*
 * Strings the GDS Feign client shares: default service name, parameter name and path suffix.
 */
package com.valdanix.cloud.gds.support;

public class Constants {
	
	/** 车辆gds 服务 */
    public static final String GDS_SERVICE = "vortex-gds-webboot";
    //通用参数名称
	public static final String REST_PMS = "parameters";
	//服务后缀
	public static final String SUFFIX_SMVC = ".smvc";
}
