/*
 * Video query input that adds a tenant id and a device code to BaseQuery's fields; generated
 * equals and hashCode also compare the inherited fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import com.valdanix.cloud.zhsw.qxjc.dto.query.BaseQuery;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 视频 查询对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VideoQueryDTO extends BaseQuery {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "设备编码")
    private String code;
}
