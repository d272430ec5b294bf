package com.valdanix.cloud.zhsw.qxjc.dto.query;

import lombok.Data;

/**
 * 查询基类
 */
@Data
public class BaseQuery {
}
