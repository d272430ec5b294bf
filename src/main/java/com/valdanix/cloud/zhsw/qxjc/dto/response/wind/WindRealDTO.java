/*
 * Carries the latest wind reading for one facility in an API response, along with where the
 * facility sits (division, address, road), which device reported it, a forecast for the next
 * period and its map geometry.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.wind;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "风情实时数据")
public class WindRealDTO extends BaseDTO {

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "所属道路")
    private String roadName;

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "数据时间")
    private String dataTime;

    @Schema(description = "风力")
    private String speed;

    @Schema(description = "风向")
    private String trend;

    @Schema(description = "风力等级")
    private String level;

    /**
     * The three Next fields hold the forecast and pair with speed, trend and level above, which
     * hold the reading at dataTime.
     */
    @Schema(description = "预测风力")
    private String speedNext;

    @Schema(description = "预测风向")
    private String trendNext;

    @Schema(description = "预测风力等级")
    private String levelNext;

    /**
     * The only field that is not a string: a nested object holding the facility's map geometry.
     */
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
}
