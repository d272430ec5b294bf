package com.valdanix.cloud.zhsw.tiexin.dto.response;

import lombok.Data;

/**
 * 统计项
 */
@Data
public class CountStatisticDTO {
}
