package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

@Data
public class UserComponentConfigSaveDTO {
}
