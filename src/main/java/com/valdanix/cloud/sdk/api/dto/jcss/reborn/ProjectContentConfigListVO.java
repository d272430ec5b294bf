package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 项目内容配置
 */
@Data
public class ProjectContentConfigListVO {
}
