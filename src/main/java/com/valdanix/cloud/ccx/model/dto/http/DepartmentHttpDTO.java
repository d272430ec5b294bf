package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 部门(管理平台)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DepartmentHttpDTO extends BaseHttpDTO {
}
