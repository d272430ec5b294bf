package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import lombok.Data;

/**
 * 监测预警 查询基类
 */
@Data
public class BaseQuery {
}
