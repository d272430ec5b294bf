package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 巡查管理统计的明细项（XcglStatDTO.list）
 */
@Data
@Schema(description = "巡查管理明细")
public class XcglDTO2 {

}
