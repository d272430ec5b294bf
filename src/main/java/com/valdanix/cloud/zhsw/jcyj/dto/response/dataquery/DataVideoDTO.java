/*
 * Carries a video query response: a video list with total and online counts, optional per-category
 * breakdowns, and statistics entries; null fields are left out of the JSON output.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.sdk.api.dto.video.VideoInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Schema(description = "视频dto")
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DataVideoDTO implements Serializable {

    @Schema(description = "视频列表")
    private List<VideoInfoDTO> videos;

    @Schema(description = "总数")
    private Integer total;

    @Schema(description = "在线数")
    private Integer isOnline;

    @Schema(description = "名称")
    private String name;

    /**
     * Nests further DataVideoDTO instances, so each category can carry its own name, counts and
     * videos.
     */
    @Schema(description = "分类视频在线数")
    private List<DataVideoDTO> dtoList;

    @Schema(description = "视频统计")
    private List<VideoStatisticsDTO> videoStatistics;
}
