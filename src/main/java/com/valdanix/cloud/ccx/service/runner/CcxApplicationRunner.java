/*
 * Runs once at application start-up, after the context is ready: it first calls the address fill
 * step, then the DDL initializer if one is present.
 */
package com.valdanix.cloud.ccx.service.runner;

import com.valdanix.cloud.ccx.service.common.DdlAutoInitializer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Component
public class CcxApplicationRunner implements ApplicationRunner {

    /**
     * Optional bean: it stays null when no DdlAutoInitializer is defined.
     */
    @Autowired(required=false)
    private DdlAutoInitializer ddlAutoInitializer;

	@Override
	public void run(ApplicationArguments args) {
        // 自动填充地址
        fillVortexCloudUrl();
        // Skipped when no initializer bean exists, so start-up goes on without it.
        if(ddlAutoInitializer != null){
            ddlAutoInitializer.run();
        }
	}

    /**
     * 自动填充地址
     */
    private void fillVortexCloudUrl() {
    }

}
