package com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant;

import lombok.Data;

@Data
public class OutWaterQualityDTO {
}
