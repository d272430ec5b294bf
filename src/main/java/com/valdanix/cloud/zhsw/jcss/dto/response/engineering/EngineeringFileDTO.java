package com.valdanix.cloud.zhsw.jcss.dto.response.engineering;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 工程管理的文件项
 */
@Data
@Schema(description = "工程文件")
public class EngineeringFileDTO {

}
