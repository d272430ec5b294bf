/*
 * Builds, at startup, a fixed lookup from validator type name to validator bean. The constructor
 * scans the Spring context for beans tagged with FacilityValidatorTag and keeps those implementing
 * FacilityValidator. It stores each under its tag value's toString(), and getValidatorByName reads
 * from that map.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import com.google.common.collect.ImmutableMap;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityValidatorEnum;
import com.valdanix.cloud.zhsw.jcss.validator.FacilityValidator;
import com.valdanix.cloud.zhsw.jcss.validator.FacilityValidatorTag;

import java.util.Map;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class FacilityValidatorUtil {

    private final ImmutableMap<String, FacilityValidator> validatorMap;

    public FacilityValidatorUtil(ApplicationContext applicationContext) {
        Map<String, Object> beanMap = applicationContext.getBeansWithAnnotation(FacilityValidatorTag.class);
        ImmutableMap.Builder<String, FacilityValidator> builder = ImmutableMap.builder();

        beanMap.values().forEach(bean -> {
            if (bean instanceof FacilityValidator) {
                FacilityValidatorTag annotation = bean.getClass().getAnnotation(FacilityValidatorTag.class);
                FacilityValidatorEnum value = annotation.value();
                // Guava's builder throws at build() if two validators share one tag value, so each
                // enum value may tag only one bean.
                builder.put(value.toString(), (FacilityValidator) bean);
            }
        });
        this.validatorMap = builder.build();
    }

    public FacilityValidator getValidatorByName(String name) {
        // Returns null for a name with no registered validator.
        return validatorMap.get(name);
    }
}
