package com.valdanix.cloud.sdk.api.dto.flowable;

import lombok.Data;

@Data
public class ProcessInstanceDTO {
}
