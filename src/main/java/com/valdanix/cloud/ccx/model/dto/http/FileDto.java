package com.valdanix.cloud.ccx.model.dto.http;

/**
 * 上传文件信息(文件服务)
 */
public class FileDto {
}
