/*
 * Plain holder for one subsystem row; systemType is a String here, whereas both CloudSystemDTO
 * classes hold it as an Integer.
 */
package com.valdanix.cloud.ums.reborn.dto;

import lombok.Data;

/**
 * 子系统, as read from cloud_system
 */
@Data
public class SystemResponseDto {
    private String id;
    private String tenantId;
    private String systemCode;
    private String systemName;
    private String systemType;
    private String welcomePage;
    private Integer orderIndex;
    private String icon;
}
