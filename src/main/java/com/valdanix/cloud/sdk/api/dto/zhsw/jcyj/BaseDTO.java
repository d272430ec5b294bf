package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import lombok.Data;

/**
 * 监测预警 dto基类
 */
@Data
public class BaseDTO {
}
