/*
 * Shared constants giving the service name, connect and read timeouts, and REST path prefixes.
 */
package com.valdanix.cloud.ums.ui.support;

public class UmsFeignConstants {
	public static final String SERVICE_NAME = "vortex-ums-webboot";

    /**
     * Both timeouts are in milliseconds: 5 seconds to connect, 60 seconds to read.
     */
    public static final int connectTimeoutMillis = 5000;
    public static final int readTimeoutMillis = 60000;

	public final static String UMS_REST_NP_PREFIX = "cloud/management/rest/np";
	public final static String UMS_REST_PREFIX = "cloud/management/rest";   
	public final static String UMS_PREFIX = "cloud/management";
}
