package com.valdanix.cloud.vfs.cmmon.excel.dto;

import lombok.Data;

/**
 * 附件信息，file/picture 列导出时按 id 拼下载地址
 */
@Data
public class FileDto {

    private String id;

    private String name;
}
