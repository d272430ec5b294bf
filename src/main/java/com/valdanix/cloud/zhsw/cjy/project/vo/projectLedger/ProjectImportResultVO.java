/*
 * Reports a project ledger import's outcome as a Lombok @Data bean: success and failure counts,
 * plus an error file identifier.
 */
package com.valdanix.cloud.zhsw.cjy.project.vo.projectLedger;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "项目台账导入结果")
public class ProjectImportResultVO {

    @Schema(description = "成功数量")
    private Integer successCount;

    @Schema(description = "失败数量")
    private Integer failCount;

    @Schema(description = "错误文件标识")
    private String errorFileId;

}
