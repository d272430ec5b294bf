package com.valdanix.cloud.ccx.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CcxRedissonConfig {
	
	/**
	 * Statics read before bean creation hold null or 0, not the placeholder defaults.
	 */
	public static String ADDRESS;
	public static String PASSWORD;
	public static int DATABASE;
	public static int CONNECTIONPOOLSIZE;
	public static int CONNECTIONMINIMUMIDLESIZE;
	public static int IDLECONNECTIONTIMEOUT;
	
	
	@Value("${redisson.address:redis://localhost:6379}")
    public void setADDRESS(String address) {
		ADDRESS = address;
	}

    @Value("${redisson.password:}")
	public void setPASSWORD(String password) {
		PASSWORD = password;
	}

    @Value("${redisson.database:0}")
	public void setDATABASE(int database) {
		DATABASE = database;
	}

    @Value("${redisson.connectionPoolSize:64}")
	public void setCONNECTIONPOOLSIZE(int connectionPoolSize) {
		CONNECTIONPOOLSIZE = connectionPoolSize;
	}

    @Value("${redisson.connectionMinimumIdleSize:24}")
	public void setCONNECTIONMINIMUMIDLESIZE(int connectionMinimumIdleSize) {
		CONNECTIONMINIMUMIDLESIZE = connectionMinimumIdleSize;
	}

	@Value("${redisson.idleConnectionTimeout:10000}")
	public void setIDLECONNECTIONTIMEOUT(int idleConnectionTimeout) {
		IDLECONNECTIONTIMEOUT = idleConnectionTimeout;
	}
	

}
