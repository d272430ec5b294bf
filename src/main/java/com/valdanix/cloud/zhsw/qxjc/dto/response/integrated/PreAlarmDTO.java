/*
 * Pre-alarm summary for the tap water cockpit: the total pre-alarm count and its distribution as
 * name-value pairs.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 自来水驾驶舱--预警
 */
@Data
public class PreAlarmDTO {
    @Schema(description = "预警数量")
    private Integer preAlarmCount;

    @Schema(description = "预警分布")
    private List<NameValueDTO> data;
}
