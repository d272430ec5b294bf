/*
 * Input for saving an export log; the service calls check() before creating anything.
 */
package com.valdanix.cloud.vfs.lite.export.dto;

import cn.hutool.core.util.IdUtil;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * @description: 保存导出日志
 **/
@Data
public class SaveExportLogDTO {

    /**
     * Left blank, check() fills it with a snowflake id, which becomes both the log id and the file
     * name.
     */
    @Schema(description = "文件ID，为空时自动生成")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "页面唯一标识")
    private String uniqueKey;

    @Schema(description = "文件类型")
    private String fileType;

    @Schema(description = "文件名称")
    private String fileName;

    /**
     * 校验必填项；未指定ID时生成一个，导出文件以此ID命名
     */
    public void check() {
        Assert.hasText(tenantId, "租户ID不能为空！");
        Assert.hasText(userId, "用户ID不能为空！");
        Assert.hasText(uniqueKey, "页面唯一标识不能为空！");
        Assert.hasText(fileType, "文件类型不能为空！");
        Assert.hasText(fileName, "文件名称不能为空！");
        // The generated id is written back into this DTO, so the caller's object keeps it after
        // saving.
        if (StringUtils.isBlank(id)) {
            id = IdUtil.getSnowflakeNextIdStr();
        }
    }
}
