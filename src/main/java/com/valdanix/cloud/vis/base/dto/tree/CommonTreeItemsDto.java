package com.valdanix.cloud.vis.base.dto.tree;

import java.util.List;

import lombok.Data;

/**
 * The "items" of a tree answer: its top nodes.
 */
@Data
public class CommonTreeItemsDto<T> {

	private List<T> items;
}
