/*
 * Reuses every defect filter of the paged query for list queries, declaring no fields of its own.
 */
package com.valdanix.cloud.zhsw.cjy.project.dto.query.baseConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "缺陷列表查询参数")
public class BaseDefectListQueryDTO extends BaseDefectPageQueryDTO {
}
