/*
 * Empty @Data class: it generates only equals, hashCode, toString and a no-arg constructor.
 */
package com.valdanix.cloud.ccx.model.dto;

import lombok.Data;

@Data
public class WechatRefundDTO {
}
