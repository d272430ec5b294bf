package com.valdanix.cloud.zhsw.cjy.task.dto.projectroster;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description:花名册导入结果
 */
@Data
@Schema(description = "花名册导入结果")
public class ProjectRosterImportResultDTO implements Serializable {
    /**
     * 人员数量
     */
    @Schema(description = "人员数量")
    private Integer successCount;
    /**
     * 批次数量
     */
    @Schema(description = "批次数量")
    private Integer batchCount;
    /**
     * 报错文件id
     */
    @Schema(description = "错误文件ID")
    private String errorFileId;
}
