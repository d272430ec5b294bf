package com.valdanix.cloud.ccx.model.criteria;

import lombok.Data;

/**
 * 租户区划查询条件, 按属性名作为表单参数传给管理平台
 */
@Data
public class TenantDivisionQueryCriteria {
}
