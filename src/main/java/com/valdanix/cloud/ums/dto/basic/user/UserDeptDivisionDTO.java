package com.valdanix.cloud.ums.dto.basic.user;

/**
 * 用户所在部门的行政区划
 */
public class UserDeptDivisionDTO {
}
