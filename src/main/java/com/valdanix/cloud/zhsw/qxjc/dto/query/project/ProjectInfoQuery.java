package com.valdanix.cloud.zhsw.qxjc.dto.query.project;

import lombok.Data;

/**
 * 项目信息 查询对象
 */
@Data
public class ProjectInfoQuery {
}
