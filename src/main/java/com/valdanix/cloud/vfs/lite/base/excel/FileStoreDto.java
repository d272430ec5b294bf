/*
 * Carries a stored file's key, extension and raw bytes.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import lombok.Data;

/**
 * 存储的excel文件
 */
@Data
public class FileStoreDto {

    private String fileKey;

    private String extension;

    private byte[] content;
}
