/*
 * Contract for creating a one-time web verification code and checking it.
 */
package com.valdanix.cloud.ccx.service.webverify;

public interface IWebVerifyService {

    /**
     * 生成验证码
     */
    String generateVerifyCode();

    /**
     * 核验验证码
     */
    boolean checkVerifyCode(String verifyCode);
}
