package com.valdanix.cloud.zhsw.cjy.task.dto.projectroster;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 花名册批量退场请求参数
 * </p >
 *
 */
@Data
@Schema(description = "花名册批量退场参数")
public class ProjectRosterBatchExitDTO implements Serializable {

    /**
     * 租户id
     */
    @Schema(description = "租户ID")
    private String tenantId;

    /**
     * 操作人id
     */
    @Schema(description = "操作人ID")
    private String userId;

    /**
     * 项目id
     */
    @NotBlank(message = "项目ID不能为空")
    @Schema(description = "项目ID")
    private String projectId;

    /**
     * 人员id集合
     */
    @NotEmpty(message = "退场人员不能为空")
    @Schema(description = "人员ID集合")
    private List<@NotBlank(message = "人员ID不能为空") String> rosterPersonIds;

    /**
     * 退场时间
     */
    @NotNull(message = "退场时间不能为空")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    @Schema(description = "退场时间")
    private LocalDate exitTime;


    /**
     * 退场凭证文件id
     */
    @Schema(description = "退场凭证文件ID")
    private String exitAttachmentFileId;

}
