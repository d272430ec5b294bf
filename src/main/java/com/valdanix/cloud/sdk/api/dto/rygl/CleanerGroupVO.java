/*
 * Carries one staff member's code, id, name, organisation, employment category and work areas as a
 * flat view object. Lombok @Data generates its accessors, equals/hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import lombok.Data;

/**
 * Each work-area field is a single String, even though the ids and names are plural.
 */
@Data
public class CleanerGroupVO {

    //-------------------------------人员信息-----------------------------------
    /**
     * 编号
     */
    private String staffCode;
    /**
     * 人员id
     */
    private String staffId;
    /**
     * 人员名称
     */
    private String staffName;

    /**
     * 所属组织id
     */
    private String unitId;

    /**
     * 所属组织名称
     */
    private String unitName;

    /**
     * 用工类别code
     */
    private String employmentTypeCode;

    /**
     * 用工类别名称
     */
    private String employmentTypeName;

    /**
     * 工作区域ids
     */
    private String workElementIds;

    /**
     * 工作区域名称
     */
    private String workElementNames;


}
