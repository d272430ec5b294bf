/*
 * Starts the module through Spring Boot, using a class that also extends CcxServletInitializer.
 */
package com.valdanix.cloud;

import com.valdanix.cloud.ccx.util.CcxServletInitializer;
import com.valdanix.common.VortexApplication;

import org.springframework.boot.SpringApplication;

/**
 * 功能：模块启动入口
 */
@VortexApplication
public class Application extends CcxServletInitializer {
	public static void main(String[] args) {
		// Application.class is the primary source, so its annotations configure the context.
		SpringApplication.run(Application.class, args);
	}
}
