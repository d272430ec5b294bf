/*
 * Groups password-policy settings: a regex with its tip text, an expiry value and a recent-reuse
 * limit.
 */
package com.valdanix.cloud.ums.dto.auth;

import lombok.Data;

/**
 * <p>
 * 密码参数
 * </p>
 *
 */
@Data
public class PasswordParamDTO {

    private String regex;
    private String tip;
    private Integer expired;
    private Integer sameTimesLimitRecently;

}
