/*
 * Pairs an OilAuthParam with an OilDataListDto in one object, each read and written through its
 * own accessor.
 */
package com.valdanix.cloud.rap.core.dto.ljsy;

public class OilDataDTO {

	private OilAuthParam authParam;

    private OilDataListDto data;

	public OilAuthParam getAuthParam() {
		return authParam;
	}

	public void setAuthParam(OilAuthParam authParam) {
		this.authParam = authParam;
	}

	public OilDataListDto getData() {
		return data;
	}

	public void setData(OilDataListDto data) {
		this.data = data;
	}
}
