package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 泵站巡查（扫码）记录，由巡查服务的扫码记录复制而来
 */
@Data
@Schema(description = "巡查记录")
public class PatrolRecordDTO {

}
