package com.valdanix.cloud.zhsw.jcyj.dto.response.runguard;

import lombok.Data;

@Data
public class PumpStationDataDTO {
}
