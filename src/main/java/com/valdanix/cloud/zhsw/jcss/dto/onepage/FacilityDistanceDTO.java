/*
 * Pairs a facility's geometry with its distance in metres, held as an Integer, so it keeps only
 * whole metres.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "设施距离")
public class FacilityDistanceDTO {

    @Schema(description = "位置信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "距离(m)")
    private Integer distance;
}
