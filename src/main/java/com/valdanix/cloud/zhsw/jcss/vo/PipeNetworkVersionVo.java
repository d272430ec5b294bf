/*
 * Read-side view of a pipe network version with the same tenant base and fields as the request DTO
 * but no validation, plus a second review-status string; Lombok supplies accessors and
 * superclass-aware equality.
 */
package com.valdanix.cloud.zhsw.jcss.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class PipeNetworkVersionVo extends AbstractBaseTenantDTO {
    @Schema(name = "版本号")
    private String versionCode;

    /**
     * Serialized as a GMT+8 calendar day, so an instant late in the UTC day can print as the next
     * date.
     */
    @Schema(name = "版本时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(timezone = "GMT+8", pattern = "yyyy-MM-dd")
    private Date versionTime;

    @Schema(name = "版本附件")
    private String versionFile;

    @Schema(name = "审核状态PipeNetworkVersionEnum")
    private String checkStatus;

    /**
     * A separate field from checkStatus; nothing here keeps the two in step.
     */
    @Schema(name = "审核状态PipeNetworkVersionEnum")
    private String checkStatusStr;

    @Schema(name = "审核意见")
    private String checkContent;
}
