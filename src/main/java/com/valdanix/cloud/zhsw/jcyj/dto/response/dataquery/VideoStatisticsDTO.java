/*
 * Serializable row pairing an administrative division's id and Chinese name with its pump-station
 * and video counts; @JsonInclude NON_NULL leaves null fields out of the JSON.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @ClassName VideoStatisticsDTO
 * @Desc 视频统计
 */
@Data
@Schema(description = "视频统计")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VideoStatisticsDTO implements Serializable {

    @Schema(description = "行政区划中文")
    private String divisionName;

    @Schema(description = "行政区划id")
    private String divisionId;

    @Schema(description = "泵站数量")
    private Integer pumpCount;

    @Schema(description = "视频数量")
    private Integer videoCount;

}
