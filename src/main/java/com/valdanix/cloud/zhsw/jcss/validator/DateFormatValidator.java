/*
 * Checks that a string value parses as a date under the pattern passed as the parameter, with
 * strict calendar rules.
 */
package com.valdanix.cloud.zhsw.jcss.validator;

import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityValidatorEnum;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @Description 日期字符串格式验证,参数类型为String类型且必填
 *
 */
@Component
@FacilityValidatorTag(FacilityValidatorEnum.DATE_FORMAT)
public class DateFormatValidator extends BaseFacilityValidator<Object,String>{

    private final static Logger log = LoggerFactory.getLogger(DateFormatValidator.class);

    public static final String MESSAGE = "日期格式不正确";

    public DateFormatValidator(){
        // Replaces the default message with the date-format error text.
        super.setMessage(MESSAGE);
    }

    @Override
    public boolean validate(Object t, String parameters, String tenantId) {
        log.info("com.valdanix.cloud.jcss.reborn.validator.DateFormatValidator,日期字符串格式验证值：{},参数:{}",t, parameters);
        // Non-string or blank values pass, and so does any value when no pattern is given.
        if (!(t instanceof String) || !StringUtils.hasText(t.toString())|| parameters==null) {
            return true;
        } else {
            // A new formatter is built on each call, since SimpleDateFormat is not thread-safe. A
            // malformed pattern throws IllegalArgumentException here, outside the try, so it
            // reaches the caller.
            SimpleDateFormat sdf = new SimpleDateFormat(parameters);
            try {
                // Strict parsing rejects impossible dates. For example, "2021-02-30" with
                // "yyyy-MM-dd" fails instead of rolling over to March 2.
                sdf.setLenient(false);
                // The value parsed with the configured pattern is then wrapped in Joda's DateTime.
                // Failing the parse returns false.
                new DateTime(sdf.parse(t.toString()));
            } catch (Exception e) {
                log.info("日期格式化不正确");
                return false;
            }
            return true;
        }
    }
}
