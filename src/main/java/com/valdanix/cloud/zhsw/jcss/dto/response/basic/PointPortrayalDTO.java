/*
 * Response holder that pairs one point's details with its list of monitoring data records; Lombok
 * @Data generates the accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.response.data.MonitorDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 起点画像dto
 */
@Data
public class PointPortrayalDTO {

    @Schema(description = "起点信息")
    private PointDTO pointDTO;

    @Schema(description = "起点信息数据")
    private List<MonitorDataDTO> pointData;
}
