package com.valdanix.cloud.sdk.api.dto.ums.third;

import lombok.Data;

@Data
public class ThirdMessageSdkVO {
}
