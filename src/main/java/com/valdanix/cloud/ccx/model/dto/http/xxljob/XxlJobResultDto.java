package com.valdanix.cloud.ccx.model.dto.http.xxljob;

import lombok.Data;

/**
 * xxl-job-admin 接口返回结果, code 为 200 成功
 */
@Data
public class XxlJobResultDto<T> {

	public static final Integer SUCCESS = 200;

	private Integer code;
	private String msg;
	private T data;
}
