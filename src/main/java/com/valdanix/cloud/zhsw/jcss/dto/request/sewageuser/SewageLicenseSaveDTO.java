/*
 * Describes one license of a sewage user: its number, its validity dates as strings, an upload
 * Date and the attached file.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

@Data
@Schema(description = "排水户许可证")
public class SewageLicenseSaveDTO {

    @Schema(description = "排水户id")
    private String sewageUserId;

    @Schema(description = "许可证编号")
    private String licenseNo;

    @Schema(description = "开始日期")
    private String startDate;

    @Schema(description = "结束日期")
    private String endDate;

    /**
     * Typed as java.util.Date, while the start and end dates stay strings.
     */
    @Schema(description = "上传日期")
    private Date uploadDate;

    @Schema(description = "许可证文件")
    private BusinessFileRequestDTO file;
}
