/*
 * The API view of an export log, filled by copying ExportLog properties with matching names, so a
 * field renamed on one side stops being copied.
 */
package com.valdanix.cloud.vfs.lite.export.dto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/**
 * @description: 导出日志
 **/
@Data
public class ExportLogResponseDTO {

    /**
     * Holds the log id, which also names the exported file.
     */
    @Schema(description = "文件ID")
    private String id;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "页面唯一标识")
    private String uniqueKey;

    @Schema(description = "文件名称")
    private String fileName;

    @Schema(description = "文件类型")
    private String fileType;

    /**
     * Both dates serialize as text in this pattern rather than as numbers.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "开始时间")
    private Date startTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Schema(description = "结束时间")
    private Date endTime;

    @Schema(description = "是否导出完成")
    private Boolean finish;

    @Schema(description = "是否已下载")
    private Boolean beenDownload;
}
