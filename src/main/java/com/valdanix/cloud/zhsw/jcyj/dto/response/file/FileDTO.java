/*
 * File reference with an id, a display name and a url, all strings; the url is kept as given and
 * not validated.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.file;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 文件
 */
@Data
@Schema(description = "文件")
public class FileDTO {

    @Schema(description = "文件id")
    private String id;

    @Schema(description = "文件名称")
    private String name;

    @Schema(description = "文件地址")
    private String url;
}
