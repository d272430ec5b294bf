package com.valdanix.cloud.zhsw.qxjc.dto.response.project;

import lombok.Data;

/**
 * 项目信息
 */
@Data
public class ProjectInfoDTO {
}
