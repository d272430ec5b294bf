/*
 * Plain id and name pair; Lombok @Data generates accessors and equality.
 */
package com.valdanix.cloud.ums.manager.dto;

import lombok.Data;

/**
 * 上传后的文件信息
 */
@Data
public class FileInfo {

    private String id;

    private String name;
}
