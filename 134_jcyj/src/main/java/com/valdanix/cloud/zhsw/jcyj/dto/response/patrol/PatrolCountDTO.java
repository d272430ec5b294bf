package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import lombok.Data;

@Data
public class PatrolCountDTO {
}
