/*
 * Request naming one report by id and the video files to match to it.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @desc: 匹配视频文件信息
 */
@Data
public class VideoMateInfoDTO {

    /**
     * NotNull is checked only when validation runs, and an empty string still passes.
     */
    @Schema(description = "报告id")
    @NotNull(message = "报告id不能为空")
    private String infoId;

    /**
     * Has no constraint, so it may be null or empty.
     */
    @Schema(description = "匹配视频文件")
    private List<VideoMateDTO> videoMates;
}
