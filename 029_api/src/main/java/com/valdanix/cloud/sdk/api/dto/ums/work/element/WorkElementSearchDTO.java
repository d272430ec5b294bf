package com.valdanix.cloud.sdk.api.dto.ums.work.element;

import lombok.Data;

@Data
public class WorkElementSearchDTO {
}
