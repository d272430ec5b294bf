/*
 * Facility query filter: plain fields narrow by system, type, ids, name, code match and class,
 * while divisionIds and manageUnitIds each pack several ids into one comma-separated string.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

import java.util.List;

/**
 * 基础设施sdk查询条件
 */
@Data
public class FacilitySdkFilterDTO {

    private String systemCode;

    private String typeCode;

    private String[] ids;

    private String name;

    /**
     * 编码模糊匹配
     */
    private String codeLike;

    private String facilityClassId;

    /**
     * 行政区划id，逗号分隔
     */
    private String divisionIds;

    /**
     * 管理单位id，逗号分隔
     */
    private String manageUnitIds;

    private Integer page;

    private Integer size;

    /**
     * Each entry is a key/operator/value condition on the facility's extended data.
     */
    private List<FacilityMapperDTO> extendData;
}
