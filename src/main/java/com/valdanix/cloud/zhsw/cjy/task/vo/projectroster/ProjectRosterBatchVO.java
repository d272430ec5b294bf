/*
 * Carries one project roster entry batch back to API clients, pairing each code with its display
 * name and the exit voucher file ID with its file object.
 */
package com.valdanix.cloud.zhsw.cjy.task.vo.projectroster;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.FileDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.time.LocalDate;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
@Schema(description = "花名册批次返回对象")
public class ProjectRosterBatchVO implements Serializable {

    @Schema(description = "批次ID")
    private String id;

    @Schema(description = "进场批次编码")
    private String entryBatch;

    @Schema(description = "进场批次中文")
    private String entryBatchName;

    /**
     * Serialized in JSON as year-month-day text.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @Schema(description = "进场时间")
    private LocalDate entryTime;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @Schema(description = "退场时间")
    private LocalDate exitTime;

    @Schema(description = "批次状态编码")
    private String rosterStatus;

    @Schema(description = "批次状态中文")
    private String rosterStatusName;

    /**
     * Holds the file ID, while exitAttachmentFile holds the file object itself.
     */
    @Schema(description = "退场凭证文件ID")
    private String exitAttachmentFileId;

    @Schema(description = "退场凭证文件对象")
    private FileDTO exitAttachmentFile;
}
