/*
 * Carries a file identifier together with a java.io.File; Lombok generates accessors plus empty
 * and all-field constructors.
 */
package com.valdanix.cloud.vfs.lite.export.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 导出日志DTO
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExportLogDTO {

    @Schema(description = "文件ID")
    private String fileId;

    /**
     * Only holds the reference; nothing here creates the file.
     */
    @Schema(description = "空文件")
    private File emptyFile;
}
