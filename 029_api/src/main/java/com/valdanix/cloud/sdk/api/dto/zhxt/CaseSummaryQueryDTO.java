package com.valdanix.cloud.sdk.api.dto.zhxt;

import lombok.Data;

@Data
public class CaseSummaryQueryDTO {
}
