/*
 * Holds rainfall figures, a time range, the elevations of one manhole, and a device name and
 * location, in addition to BaseDTO's fields. Lombok's equals and hashCode also include the
 * parent's fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.dateModel;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DateModelDTO extends BaseDTO {

    @Schema(description = "最大雨量")
    private String maxRain;

    @Schema(description = "平均雨量")
    private String avgRain;

    @Schema(description = "开始时间")
    private String startTime;

    @Schema(description = "结束时间")
    private String endTime;

    @Schema(description = "窨井编码")
    private String manholeCode;

    /**
     * The elevation and depth values are Doubles and stay null when absent, while the rain and
     * level values are strings.
     */
    @Schema(description = "窨井高程")
    private Double groundElevation;

    @Schema(description = "窨井井深")
    private Double wellDeep;

    @Schema(description = "井底标高")
    private Double bottomElevation;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "最大液位")
    private String maxWaterLevel;

    @Schema(description = "经纬度")
    private String location;

}
