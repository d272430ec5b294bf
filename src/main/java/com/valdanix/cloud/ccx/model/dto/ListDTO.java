/*
 * Rows of type T together with a total count and a long sn.
 */
package com.valdanix.cloud.ccx.model.dto;

import java.util.List;

import lombok.Data;

/**
 * 列表数据
 */
@Data
public class ListDTO<T> {

	private List<T> rows;
	private long total;
	private long sn;
}
