package com.valdanix.cloud.sdk.api.dto.file;

import lombok.Data;

@Data
public class VortexCloudFileSaveDTO {
}
