/*
 * Turns on Springfox Swagger 2 and publishes one documentation group whose docs cover only
 * handlers in controller classes carrying the class-level @Api annotation, so other controllers
 * are left out.
 */
package com.valdanix.cloud.ums.config;

import io.swagger.annotations.Api;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@EnableSwagger2
@Configuration
public class SwaggerConfig {
	
	@Bean
    public Docket newsApi() {
        // The version appears in the group name, title, description and version fields, so a
        // release bump must update each copy to keep them consistent.
        return new Docket(DocumentationType.SWAGGER_2)
                .groupName("UMS v1.0.1")
                .apiInfo(new ApiInfoBuilder().title("UMS v1.0.1").description("用户管理服务 v1.0.1").version("1.0.1").build())
                .select()
                .apis(RequestHandlerSelectors.withClassAnnotation(Api.class)).build();
    }
}
