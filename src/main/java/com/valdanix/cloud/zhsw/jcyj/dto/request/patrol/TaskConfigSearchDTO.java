/*
 * Task configuration search that extends BaseQuery. @EqualsAndHashCode(callSuper = true) makes
 * equality cover the inherited BaseQuery fields as well as these filters.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务配置查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "任务配置查询")
public class TaskConfigSearchDTO extends BaseQuery {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "执行状态")
    private Integer executionStatus;

    @Schema(description = "执行人")
    private String userName;

    @Schema(description = "创建人")
    private String createByName;

    /**
     * keyWord and keyWordApp are separate filters, and this class does not merge them.
     */
    @Schema(description = "关键字")
    private String keyWord;

    @Schema(description = "关键字(app)")
    private String keyWordApp;
}
