/*
 * Average value for one facility and monitoring item at a given time. time is plain text with no
 * format check, whereas createTime is a LocalDateTime written and read as yyyy-MM-dd HH:mm:ss.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 监测设施降雨均量
 */
@Data
public class MonitorFacilityAverageDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "监测项目因子")
    private String monitorItemCode;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "平均值")
    private Double value;

    @Schema(description = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createTime;
}
