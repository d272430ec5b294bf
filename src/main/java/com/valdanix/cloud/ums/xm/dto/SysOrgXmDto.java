/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for the four fields.
 */
package com.valdanix.cloud.ums.xm.dto;

import lombok.Data;

/**
 * 组织机构（sys_org 表的一行）
 */
@Data
public class SysOrgXmDto {

    private String id;

    /** 上级ID */
    private String pid;

    /** 名称 */
    private String org_name;

    /** 机构类别 */
    private String extend12;
}
