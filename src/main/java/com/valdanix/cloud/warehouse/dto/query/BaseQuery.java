package com.valdanix.cloud.warehouse.dto.query;

import lombok.Data;

/**
 * 查询基类
 */
@Data
public class BaseQuery {

}
