/*
 * Holds job-object type ids plus an optional tenant and keyword for a job object query; Lombok
 * generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class JobObjectQueryDTO extends BaseQuery {


    @Schema(description = "作业对象类型ids")
    @NotNull(message = "作业对象类型不能为空")
    private List<String> ids;
    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "关键词")
    private String keyWord;
}
