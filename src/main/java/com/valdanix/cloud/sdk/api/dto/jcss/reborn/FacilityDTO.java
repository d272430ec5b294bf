package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 基础设施：在新增/编辑入参之上带回各主键对应的名称与几何信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FacilityDTO extends FacilitySaveOrUpdateDTO {

    /**
     * 基础设施类型名称
     */
    private String typeName;

    /**
     * 设施分类编码
     */
    private String facilityClassCode;

    /**
     * 设施分类名称
     */
    private String facilityClassName;

    /**
     * 行政区划名称
     */
    private String divisionName;

    /**
     * 设施状态名称
     */
    private String facilityStatusName;

    /**
     * 管理单位名称
     */
    private String manageUnitName;

    /**
     * 责任单位名称
     */
    private String accUnitName;

    /**
     * 责任人名称
     */
    private String manageStaffName;

    /**
     * 地理位置
     */
    private GeometryInfoDTO geometryInfo;
}
