/*
 * Pairs a business id with one business-license file described by BusinessFileRequestDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户营业执照")
public class SewageBusinessLicenseSaveDTO {

    @Schema(description = "业务id")
    private String businessId;

    @Schema(description = "营业执照文件")
    private BusinessFileRequestDTO file;
}
