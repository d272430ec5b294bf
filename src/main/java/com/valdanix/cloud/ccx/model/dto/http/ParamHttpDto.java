package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 配置项(管理平台)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ParamHttpDto extends BaseHttpDTO {
}
