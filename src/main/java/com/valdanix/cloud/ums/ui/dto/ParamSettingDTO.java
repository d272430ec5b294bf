package com.valdanix.cloud.ums.ui.dto;

/**
 * 参数设置
 */
public class ParamSettingDTO {
}
