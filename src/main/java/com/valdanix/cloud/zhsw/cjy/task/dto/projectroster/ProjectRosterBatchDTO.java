package com.valdanix.cloud.zhsw.cjy.task.dto.projectroster;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import java.io.Serializable;
import java.time.LocalDate;

import lombok.Data;

/**
 * <p>
 * 花名册进退场批次请求参数
 * </p >
 *
 */
@Data
@Schema(description = "花名册进退场批次参数")
public class ProjectRosterBatchDTO implements Serializable {

    /**
     * 进场批次
     */
    @NotBlank(message = "进场批次不能为空")
    @Schema(description = "进场批次")
    private String entryBatch;

    /**
     * 进场时间
     */
    @NotNull(message = "进场时间不能为空")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @Schema(description = "进场时间")
    private LocalDate entryTime;

    /**
     * 退场时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @Schema(description = "退场时间")
    private LocalDate exitTime;

    /**
     * 退场凭证文件id
     */
    @Schema(description = "退场凭证文件ID")
    private String exitAttachmentFileId;

}
