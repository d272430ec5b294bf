package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 区域、区划(管理平台)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DivisionHttpDTO extends BaseHttpDTO {
}
