/*
 * Carries one monitoring station row for a paged listing: the facility ID, name, related facility,
 * monitored item, its current reading as text, road and geometry location. Lombok generates
 * accessors, equals, a builder and both constructors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cockpit;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 监测站设施分页查询DTO
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "监测站分页展示")
public class MonitorStationPageDTO implements Serializable {

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "关联设施")
    private String relateFacilityName;

    @Schema(description = "监测项目")
    private String monitorItemName;

    /**
     * The reading is held as a String, so number format and units come from whatever fills it.
     */
    @Schema(description = "当前监测值")
    private String monitorValue;

    @Schema(description = "所属道路")
    private String address;

    @Schema(description = "位置")
    private GeometryInfoDTO location;

}
