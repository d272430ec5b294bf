package com.valdanix.zhsw.gsfw.dto.response.vacant;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 营业所
 */
@Data
@Schema(description = "营业所")
public class BranchNumberResDTO {
}
