/*
 * Page of results: the total number of matching records and the rows of the current page, with
 * Lombok generating accessors and constructors.
 */
package com.valdanix.cloud.vfs.common.base.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页数据：总条数和当前页数据。
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataStore<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private long total;

	/**
	 * Starts as an empty list, so a no-arg instance serializes rows as [] rather than null.
	 */
	private List<T> rows = new ArrayList<>();
}
