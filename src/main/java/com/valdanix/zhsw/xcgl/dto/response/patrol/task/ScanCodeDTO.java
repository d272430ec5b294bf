package com.valdanix.zhsw.xcgl.dto.response.patrol.task;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 巡查管理服务：设施扫码巡查记录。调用方只数记录条数，并按同名属性复制到泵站的巡查记录
 * （PatrolRecordDTO），故此处不列字段。
 */
@Data
@Schema(description = "扫码巡查记录")
public class ScanCodeDTO {
}
