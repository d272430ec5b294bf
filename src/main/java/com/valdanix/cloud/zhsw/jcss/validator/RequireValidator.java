/*
 * Checks that a value is present, with what "present" means depending on the value's type. The
 * parameter is ignored.
 */
package com.valdanix.cloud.zhsw.jcss.validator;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityValidatorEnum;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@FacilityValidatorTag(FacilityValidatorEnum.REQUIRE)
@Component
public class RequireValidator extends BaseFacilityValidator<Object,Object> {

    private final static Logger log = LoggerFactory.getLogger(RequireValidator.class);

    private static final String MESSAGE = "必填验证不通过";

    public RequireValidator(){
        // Replaces the default message with the required-field text.
        super.setMessage(MESSAGE);
    }

    @Override
    public boolean validate(Object t, Object p,String tenantId) {
        log.info("com.valdanix.cloud.jcss.reborn.validator.RequireValidator,必填验证值：{}", t);
        if (t instanceof String) {
            // Strings need at least one non-whitespace character, so "  " fails.
            return StringUtils.hasText(String.valueOf(t));
        }
        if (t instanceof Iterable) {
            // Iterables must hold at least one element, so an empty list fails.
            return CollUtil.isNotEmpty((Iterable)t);
        }
        // Any other non-null value passes, including 0 and false.
        return Objects.nonNull(t);
    }
}
