package com.valdanix.cloud.sdk.api.dto.video;

import lombok.Data;

@Data
public class VideoDeviceDTO {
}
