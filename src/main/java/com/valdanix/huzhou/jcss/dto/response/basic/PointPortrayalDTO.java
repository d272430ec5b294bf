/*
 * Response object pairing one point's details with a list of monitoring data records; Lombok's
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.valdanix.huzhou.jcss.dto.response.basic;

import com.valdanix.huzhou.jcss.dto.response.data.MonitorDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class PointPortrayalDTO {

    @Schema(description = "起点信息")
    private PointDTO pointDTO;


    @Schema(description = "起点信息数据")
    private List<MonitorDataDTO> pointData;
}
