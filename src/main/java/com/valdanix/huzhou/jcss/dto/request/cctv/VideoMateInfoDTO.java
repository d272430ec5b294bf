/*
 * Request body that pairs a report id with the video files matched to that report.
 */
package com.valdanix.huzhou.jcss.dto.request.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 报告匹配视频信息
 */
@Data
public class VideoMateInfoDTO {

    @Schema(description = "报告id")
    @NotNull(message = "报告id不能为空")
    private String infoId;

    @Schema(description = "匹配视频文件")
    private List<VideoMateDTO> videoMates;
}
