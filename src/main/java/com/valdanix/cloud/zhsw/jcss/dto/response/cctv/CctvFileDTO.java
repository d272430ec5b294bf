/*
 * Plain reference to a CCTV file, pairing a local id with a cloud file id, a file name and a
 * format.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "cctv文件")
public class CctvFileDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "云文件id")
    private String cloudFileId;

    @Schema(description = "文件名称")
    private String fileName;

    @Schema(description = "文件格式")
    private String fileFormat;
}
