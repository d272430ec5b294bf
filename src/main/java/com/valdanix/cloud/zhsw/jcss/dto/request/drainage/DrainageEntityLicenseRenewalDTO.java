/*
 * Request body for renewing a drainage entity's license. It holds the entity and license number,
 * the original and new validity dates, the license file and type, whether the renewal was late,
 * and who performed it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.drainage;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水户证件续期")
public class DrainageEntityLicenseRenewalDTO extends BaseDTO {

    @Schema(description = "排水户id")
    private String drainageEntityId;

    @Schema(description = "许可证编码")
    private String licenseNo;

    /**
     * All four dates use the yyyy-MM-dd pattern, so the JSON must send a four-digit year, a
     * two-digit month and a two-digit day. A LocalDate has no time part for the GMT+8 timezone to
     * shift.
     */
    @Schema(description = "原开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate originalStartTime;

    @Schema(description = "到期时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate expirationDate;

    @Schema(description = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate startTime;

    @Schema(description = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate endTime;

    @Schema(description = "许可证")
    private String license;

    @Schema(description = "许可证文件")
    private BusinessFileRelationDTO file;

    /**
     * The codes are 1 drainage, 2 discharge and 3 contract.
     */
    @Schema(description = "许可证类型 1：排水 2：排污 3：合同")
    private Integer licenseType;

    /**
     * The type is Boolean, with true for 1 (late renewal) and false for 0; isOverTimeName carries
     * the text form.
     */
    @Schema(description = "是否延期续签 1延期 0未延期")
    private Boolean isOverTime;

    @Schema(description = "是否延期续签")
    private String isOverTimeName;

    @Schema(description = "操作人")
    private String operationUserId;

    @Schema(description = "操作人名称")
    private String operationUserName;
}
