package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import lombok.Data;

@Data
public class FacilityExtendDTO {
}
