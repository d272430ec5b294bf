package com.valdanix.cloud.device.dto.config;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 工单系统配置 VO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class OrderSystemVO extends OrderSystemDTO {

}
