package com.valdanix.cloud.ccx.model.dto.weixin;

/**
 * 微信用户
 */
public interface IWxBaseUser {
}
