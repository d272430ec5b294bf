package com.valdanix.cloud.zhsw.jcyj.dto.request.patrol;

import lombok.Data;

@Data
public class TaskConfigReqDTO {
}
