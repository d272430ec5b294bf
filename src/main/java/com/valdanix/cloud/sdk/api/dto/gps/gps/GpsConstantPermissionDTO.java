package com.valdanix.cloud.sdk.api.dto.gps.gps;

import lombok.Data;

/**
 * 功能描述：gps服务  判断车辆永久权限
 */
@Data
public class GpsConstantPermissionDTO {

    // 是否有永久权限
    private String isPermission;
    //权限类型
    private String permissionType;

}
