package com.valdanix.cloud.vfs.cmmon.weixin.dto;

/**
 * 企业微信 user/get 返回(成员详情); only the error fields are read by this program.
 */
public class UserDetailDto extends AbstractQyWeixinDto<UserDetailDto> {
}
