/*
 * Carries one facility flag record: code, name, type and display type with their names, colour,
 * remarks, facility main and sub types, and time periods; Lombok @Data generates accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 设施标签主表
 * </p>
 *
 */
@Data
public class FacilityFlagDTO extends AbstractBaseTenantDTO {

    private String flagCode;

    private String flagName;

    /**
     * 标签类型: 标签位置、分类
     */
    private String flagType;

    private String flagTypeName;

    /**
     * 标签显示类型:文字，图标，双显
     */
    private String labelType;

    private String labelTypeName;

    /**
     * 标签颜色
     */
    private String flagColor;

    private String remarks;

    /**
     * 设施大类
     */
    private String mainTypeCode;

    private String mainTypeName;

    /**
     * 设施小类
     */
    private String subTypeCodes;

    private String subTypeNames;

    /**
     * 时间段
     */
    private List<TimeQuantumDTO> timeQuantum;

    /**
     * Plain String beside the timeQuantum list; nothing in this class converts between them.
     */
    private String timeQuantumStr;

}
