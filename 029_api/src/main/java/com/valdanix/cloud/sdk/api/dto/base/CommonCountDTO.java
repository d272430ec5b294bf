package com.valdanix.cloud.sdk.api.dto.base;

import lombok.Data;

@Data
public class CommonCountDTO {
}
