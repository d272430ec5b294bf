/*
 * Describes the transfer of one task, named by ID, to an assignee user plus sets of candidate user
 * and candidate group IDs, as a Lombok @Data bean.
 */
package com.valdanix.cloud.sdk.api.dto.flowable;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

/**
 * 功能描述: 任务实例转派DTO<br>
 *
 */
@Data
public class TaskInstanceTransferDTO {

    @ApiModelProperty("任务ID")
    private String id;

    @ApiModelProperty("分配人ID")
    private String assigneeUserId;

    @ApiModelProperty("候选人ID集合")
    private Set<String> candidateUserIds;

    @ApiModelProperty("候选组ID集合")
    private Set<String> candidateGroupIds;

}
