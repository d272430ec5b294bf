package com.valdanix.cloud.zhsw.jcyj.dto.response.message;

import lombok.Data;

@Data
public class MessageRecordDTO {
}
