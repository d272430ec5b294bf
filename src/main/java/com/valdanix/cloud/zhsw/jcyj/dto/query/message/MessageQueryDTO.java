/*
 * Pages messages for one tenant and user. This class's tenantId accessors override the ones from
 * BaseQuery.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.message;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 消息查询
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "消息查询")
public class MessageQueryDTO extends BaseQuery {

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;
}
