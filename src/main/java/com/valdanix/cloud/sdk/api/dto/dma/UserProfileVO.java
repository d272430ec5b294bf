package com.valdanix.cloud.sdk.api.dto.dma;

import lombok.Data;

/**
 * 用户档案
 */
@Data
public class UserProfileVO {
}
