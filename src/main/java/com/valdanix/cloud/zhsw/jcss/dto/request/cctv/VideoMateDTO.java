/*
 * Matches a video to its cloud-stored file by the file id and the file name.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "视频文件匹配信息")
public class VideoMateDTO {

    @Schema(description = "星禾文件id")
    private String cloudFileId;

    @Schema(description = "文件名称")
    private String fileName;
}
