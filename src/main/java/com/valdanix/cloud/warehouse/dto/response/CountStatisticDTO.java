package com.valdanix.cloud.warehouse.dto.response;

import lombok.Data;

/**
 * 统计项
 */
@Data
public class CountStatisticDTO {

}
