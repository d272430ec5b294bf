/*
 * Carries an object id and a day string, with Lombok generating accessors and both constructors.
 */
package com.valdanix.cloud.sdk.api.dto.fixdata;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FixDataDTO {
	/**
	 * 对象编号
	 */
	private String objectId;
	
	/**
	 * 时间(例如2019-10-10)
	 */
	private String day;
}
