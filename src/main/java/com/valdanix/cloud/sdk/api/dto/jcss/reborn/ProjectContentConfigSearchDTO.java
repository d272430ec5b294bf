package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 项目内容配置查询条件
 */
@Data
public class ProjectContentConfigSearchDTO {
}
