package com.valdanix.cloud.ccx.service.common;

import com.valdanix.cloud.ccx.util.CcxServletInitializer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * Starts CCX (client names, interceptor paths, the ENABLE_CCX flag its conditions read) before the context is built,
 * from the application's CcxServletInitializer source: what CcxServletInitializer.configure does for a WAR start and
 * CcxApplication.run for its own jar start, here for SpringApplication.run and tests too. Registered in
 * META-INF/spring.factories; a program without such a source is left as it is.
 */
public class CcxEnvironmentPostProcessor implements EnvironmentPostProcessor {

    @Override
    @SuppressWarnings("unchecked")
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        application.getAllSources().stream()
                .filter(source -> source instanceof Class && CcxServletInitializer.class.isAssignableFrom((Class<?>) source))
                .findFirst()
                .ifPresent(source -> CcxApplication.runCcxOnly((Class<? extends CcxServletInitializer>) source));
    }
}
