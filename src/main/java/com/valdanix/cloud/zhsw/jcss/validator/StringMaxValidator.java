/*
 * Checks that a string is no longer than a maximum length, counted in UTF-16 chars.
 */
package com.valdanix.cloud.zhsw.jcss.validator;

import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityValidatorEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
@FacilityValidatorTag(FacilityValidatorEnum.STRING_MAX)
public class StringMaxValidator extends BaseFacilityValidator<String, Integer> {

    private static final Logger log = LoggerFactory.getLogger(StringMaxValidator.class);

    @Override
    public boolean validate(String str, Integer maxLength,String tenantId) {
        // Blank strings and a null maximum always pass.
        if (StringUtils.hasText(str) && maxLength != null) {
            char[] chars = str.toCharArray();
            if (chars.length > maxLength) {
                // The message is overwritten on this bean and kept for later callers, since
                // nothing here resets it. For example, max 5 and "abcdef" give "字段长度限制5位".
                super.setMessage("字段长度限制" +  maxLength + "位");
                return false;
            }
        }
        return true;
    }
}
