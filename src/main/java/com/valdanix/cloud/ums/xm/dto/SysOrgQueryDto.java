package com.valdanix.cloud.ums.xm.dto;

import lombok.Data;

/**
 * 组织机构分页查询条件
 */
@Data
public class SysOrgQueryDto {

    /** 上级ID */
    private String parentId;

    /** 编码，模糊匹配 */
    private String code;

    /** 名称，模糊匹配 */
    private String name;

    /** 页码，从0起 */
    private Integer pageNum;

    /** 每页条数 */
    private Integer pageSize;
}
