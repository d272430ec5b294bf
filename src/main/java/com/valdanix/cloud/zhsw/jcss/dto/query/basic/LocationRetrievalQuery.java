/*
 * Holds the parameters of a spatial search around a geometry: tenant, search distance, result
 * count and management units.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import java.util.Set;

import lombok.Data;

/**
 * Fields are public, so callers can set them directly or through the Lombok accessors.
 */
@Data
public class LocationRetrievalQuery {
    /** 租户id **/
    public String tenantId;

    /** 空间模型 **/
    public GeometryInfoDTO geometryInfo;

    /** 检索距离 **/
    public Integer distance;

    /** 检索数量 **/
    public Integer searchCount;

    /** 管理单位 **/
    public Set<String> manageUnitIds;
}
