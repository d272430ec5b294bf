/*
 * A single id and display-name pair, both held as strings.
 */
package com.valdanix.cloud.ccx.model.dto;

import lombok.Data;

/**
 * id-name 对
 */
@Data
public class IdNameDTO {

	private String id;
	private String name;
}
