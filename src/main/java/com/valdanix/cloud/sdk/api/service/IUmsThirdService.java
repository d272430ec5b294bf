/*
 * Declares a single check of an app key and secret that returns a String.
 */
package com.valdanix.cloud.sdk.api.service;

/**
 * UMS第三方 相关操作
 *
 */
public interface IUmsThirdService {

    String checkAppAuth(String appKey, String appSecret);
}
