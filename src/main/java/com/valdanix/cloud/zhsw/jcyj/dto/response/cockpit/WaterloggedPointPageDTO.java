/*
 * Holds one row of a paged list of waterlogging points: facility ID and name, the monitored item
 * with its current value and unit as strings, the road it belongs to, and its geometry location.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.cockpit;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Schema(description = "易涝点分页展示")
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WaterloggedPointPageDTO implements Serializable {

    /** 设施ID*/
    @Schema(description = "设施ID")
    private String  facilityId;

    /** 名称*/
    @Schema(description = "名称")
    private String  name;

    /** 监测项目*/
    @Schema(description = "监测项目")
    private String  monitorItemName;

    /** 当前监测值*/
    @Schema(description = "当前监测值")
    private String  monitorValue;

    /** 单位*/
    @Schema(description = "单位")
    private String  unit;

    /**
     * Despite its name, this field holds the road the point belongs to, as its schema description
     * states.
     */
    @Schema(description = "所属道路")
    private String  address;

    /** 位置*/
    @Schema(description = "位置")
    private GeometryInfoDTO location;

}
