/*
 * Checks that a value fully matches a regular expression. The parameter is either the key of a
 * preset pattern or a regex itself.
 */
package com.valdanix.cloud.zhsw.jcss.validator;

import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityValidatorEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.RegexValidatorEnum;

import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@FacilityValidatorTag(FacilityValidatorEnum.REGEX)
@Component
public class RegexValidator extends BaseFacilityValidator<Object,String> {

    private final static Logger log = LoggerFactory.getLogger(RegexValidator.class);

    public static final String MESSAGE = "正则验证不通过";

    public RegexValidator(){
        // Replaces the default message with the regex-failure text.
        super.setMessage(MESSAGE);
    }
    /**
     * 正则校验,参数可为预置正则的键或正则表达式
     */
    @Override
    public boolean validate(Object t, String parameters, String tenantId) {
        log.info("com.valdanix.cloud.zhsw.jcss.validator.RegexValidator,正则验证器值:{},参数:{}",t,parameters);
        if (null == parameters) {
            return true;
        }
        // If the parameter is a known preset key, its regex is used. Otherwise the parameter is
        // treated as the regex itself.
        String regexByKey = RegexValidatorEnum.getRegexByKey(parameters);
        if (StringUtils.isNotEmpty(regexByKey)){
            parameters = regexByKey;
        }
        if (Objects.isNull(t) || !org.springframework.util.StringUtils.hasText(t.toString())) {
            // Null or blank values pass, so emptiness is not judged here.
            return true;
        }
        // The whole value must match: "\\d{3}" accepts "123" but not "1234". A malformed regex
        // throws PatternSyntaxException.
        return Pattern.matches(parameters,t.toString());
    }
}
