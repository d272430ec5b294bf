package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 部门详情(管理平台)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DepartmentDTO extends BaseHttpDTO {
}
