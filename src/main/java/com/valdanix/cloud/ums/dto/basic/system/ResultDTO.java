/*
 * Adds a factory that builds a failed RestResultDTO carrying the given data and message, with its
 * last argument null.
 */
package com.valdanix.cloud.ums.dto.basic.system;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

import lombok.ToString;

@ToString
public class ResultDTO<T> extends RestResultDTO<T> {
	public static <T> RestResultDTO<T> newFail(T data, String msg) {
		return new RestResultDTO(RestResultDTO.RESULT_FAIL, msg, data, null);

	}
}
