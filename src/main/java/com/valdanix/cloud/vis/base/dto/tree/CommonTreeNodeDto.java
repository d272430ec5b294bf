package com.valdanix.cloud.vis.base.dto.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * A node of a tree read from another service (e.g. the monitored-car tree); children nest below.
 */
@Data
public class CommonTreeNodeDto {

	private String id;

	private String pid;

	private String name;

	private String nodeType;

	private String qtip;

	private boolean leaf;

	private Map<String, Object> attributes;

	private List<CommonTreeNodeDto> children;

	public void addTreeNode(CommonTreeNodeDto node) {
		if (children == null) {
			children = new ArrayList<>();
		}
		children.add(node);
	}
}
