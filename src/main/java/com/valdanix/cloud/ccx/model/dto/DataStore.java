/*
 * One page of results: total counts every matching record, so it can exceed rows.size().
 */
package com.valdanix.cloud.ccx.model.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页数据: 总数与当前页记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataStore<T> {

	private long total;
	private List<T> rows;
}
