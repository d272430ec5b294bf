/*
 * Checks that a string value is one of an allowed list of options, given as the parameter.
 */
package com.valdanix.cloud.zhsw.jcss.validator;

import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityValidatorEnum;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
@FacilityValidatorTag(FacilityValidatorEnum.BOOLEAN)
public class BooleanValidator extends BaseFacilityValidator<Object, List<String>> {

    private static final Logger log = LoggerFactory.getLogger(BooleanValidator.class);
    @Override
    public boolean validate(Object t, List<String> parameters, String tenantId) {
        if (CollectionUtils.isEmpty(parameters)){
            // With no options configured, the allowed values default to the Chinese "yes" and
            // "no".
            parameters = Arrays.asList("是", "否");
        }
        if (!(t instanceof String) || !StringUtils.hasText(t.toString())) {
            // Non-string or blank values pass, so this check never rejects an absent value.
            return true;
        } else {
            // Exact, case-sensitive match. For example, " 是" with a leading space fails.
            return parameters.contains(t);
        }
    }
}
