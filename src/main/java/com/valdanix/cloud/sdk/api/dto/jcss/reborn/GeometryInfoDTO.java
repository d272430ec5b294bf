/*
 * Describes one map geometry: its coordinate system, its coordinates packed into a single string,
 * and whether it is a point, line or area.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The generated all-argument constructor takes coordType, lngLats and type in declaration order,
 * so reordering the fields changes its parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GeometryInfoDTO implements Serializable {
    /**
     * 地图类型
     */
    @ApiModelProperty(value = "地图类型")
    private String coordType;
    /**
     * 经纬度
     */
    @ApiModelProperty(value = "经纬度")
    private String lngLats;
    /**
     * 点，线，面类型
     */
    @ApiModelProperty(value = "点，线，面类型")
    private String type;

}
