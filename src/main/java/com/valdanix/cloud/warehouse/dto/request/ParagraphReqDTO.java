/*
 * Serializable carrier for one paragraph string, with no validation, so it may arrive null or
 * empty.
 */
package com.valdanix.cloud.warehouse.dto.request;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 段落拆分
 */
@Schema(description = "段落拆分")
@Data
public class ParagraphReqDTO implements Serializable {

    @Schema(description = "段落")
    private String paragraph;

}
