/*
 * Holds facility search criteria for devices: a set of ids, facility type id and code, coordinate
 * type, keyword and paging; Lombok @Data adds accessors.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

import java.util.Set;

/**
 * @ClassName FacilityForDeviceSearchDTO
 */
@Data
public class FacilityForDeviceSearchDTO {

    /**
     * A Set, so duplicate ids collapse to one entry.
     */
    private Set<String> ids;

    /**
     * 设施类型ID-子设施分类ID
     */
    private String facilityTypeId;

    /**
     * 设施类型code-子设施CODE
     */
    private String facilityTypeCode;

    /**
     * 坐标类型
     */
    private String coordType;

    /**
     * 搜索关键字
     */
    private String keyWord;

    /**
     * 页数
     */
    private Integer page;

    /**
     * 条数
     */
    private Integer size;

}
