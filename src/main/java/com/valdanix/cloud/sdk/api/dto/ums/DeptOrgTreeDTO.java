package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

import java.util.List;

/**
 * 部门/机构树
 */
@Data
public class DeptOrgTreeDTO {

    /**
     * 节点ID
     */
    private String key;

    /**
     * 名称
     */
    private String name;

    /**
     * 类型
     */
    private String type;

    /**
     * 子节点
     */
    private List<DeptOrgTreeDTO> children;
}
