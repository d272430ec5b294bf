/*
 * Flat record pairing one monitor item ID with one tag's ID, code and name. Lombok @Data generates
 * its accessors and equality.
 */
package com.valdanix.cloud.device.dto.monitor.item;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 监测项目标签关联
 */
@Data
public class MonitorItemTagBindVO {

    @Schema(description = "监测项目Id")
    private String monitorItemId;

    @Schema(description = "标签ID")
    private String tagId;

    @Schema(description = "标签编码")
    private String tagCode;

    @Schema(description = "标签名称")
    private String tagName;

}
