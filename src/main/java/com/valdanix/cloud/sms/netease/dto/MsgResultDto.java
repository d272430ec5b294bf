package com.valdanix.cloud.sms.netease.dto;

import lombok.Data;

/**
 * 网易云信短信接口的返回结果, e.g. {"code":200,"msg":"...","obj":...}; code 200 means success.
 */
@Data
public class MsgResultDto {

    private Integer code;

    private String msg;

    private Object obj;
}
