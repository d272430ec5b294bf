package com.valdanix.cloud.sdk.api.dto.dingtalk.base;

import lombok.Data;

/**
 * 钉钉开放平台
 **/
@Data
public class DingtalkBaseResponseDTO  {

}
