/*
 * Serializable river point save payload that declares no fields, so it carries no data of its own.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "河道点基础设施保存dto")
public class JcssRiverPointDataJsonDTO implements Serializable{

}
