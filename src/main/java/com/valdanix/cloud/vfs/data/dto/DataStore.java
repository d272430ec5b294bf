/*
 * Page of results for data transfer: total record count and the current page's rows, with
 * Lombok-generated accessors and constructors.
 */
package com.valdanix.cloud.vfs.data.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页数据：total为总记录数，rows为当前页数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataStore<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private long total;
	/**
	 * No default value, so a no-arg instance holds null rows.
	 */
	private List<T> rows;
}
