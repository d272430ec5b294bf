package com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply;

import lombok.Data;

@Data
public class RealTimeEffluentQualityDTO {
}
