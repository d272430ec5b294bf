package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 用户组件配置保存
 */
@Data
public class UserComponentConfigSaveDTO {
}
