package com.valdanix.cloud.zhsw.jcyj.dto.query.basic.watersupplyplant;

import lombok.Data;

@Data
public class SewagePlantQueryDTO {
}
