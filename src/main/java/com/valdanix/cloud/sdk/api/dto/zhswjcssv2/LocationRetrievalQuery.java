package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 位置检索条件
 **/
@ToString
@Setter
@Getter
@EqualsAndHashCode
public class LocationRetrievalQuery {
    /**
     * 租户ID
     */
    public String tenantId;
    /**
     * 地图区域
     */
    public GeometryInfoDTO geometryInfo;
    /**
     * 距离
     */
    public Integer distance;
    /**
     * 查询数量
     */
    public Integer searchCount;
    /**
     * 管辖单位
     */
    public Set<String> manageUnitIds;
}
