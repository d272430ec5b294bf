/*
 * Collects the filters for a water volume and pressure query: plant and device id sets, a time
 * window, name or keyword text, statuses and facility subtypes.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.water;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
@Schema(description = "水龄统计日报表DTO")
public class WaterVolumePressureSpecialQueryDTO {

    @Schema(description = "水厂FacilityId集合")
    private Set<String> waterPlantFacilityIds;

    @Schema(description = "关注设备id集合")
    private Set<String> focusDeviceIds;

    /**
     * Jackson parses and prints this as yyyy-MM-dd HH:mm:ss in GMT+8, so 00:00:00 sent here means
     * 16:00 UTC on the previous day.
     */
    @Schema(description = "统计开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startDate;
    @Schema(description = "统计结束日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endDate;

    @Schema(description = "设施name")
    private String facilityName;

    @ApiModelProperty("设施关键字--编码或名称查询")
    private String keyWords;

    @Schema(description = "状态 WaterPressureStatusEnum")
    private List<String> statuses;

    private Set<String> facilitySubTypes;
}
