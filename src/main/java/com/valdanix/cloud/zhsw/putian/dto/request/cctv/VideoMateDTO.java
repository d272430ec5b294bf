/*
 * Pairs a cloud-stored video file's id with its name, as one entry in a match list.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @desc: 视频文件匹配信息
 */
@Data
public class VideoMateDTO {
    @Schema(description = "星禾文件id")
    private String cloudFileId;

    @Schema(description = "文件名称")
    private String fileName;
}
