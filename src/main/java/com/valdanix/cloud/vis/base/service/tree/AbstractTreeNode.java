package com.valdanix.cloud.vis.base.service.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Tree node made by AbstractTree.transform from a business object; reloading hangs it in the
 * children of the node whose nodeId is its parentId.
 */
@Getter
@Setter
public class AbstractTreeNode {

	private String nodeId;

	private String parentId;

	private String text;

	private String type;

	/**
	 * 鼠标悬停提示
	 */
	private String qtip;

	private boolean checked;

	/**
	 * 绑定的业务数据
	 */
	private Map<String, Object> bindData;

	private List<AbstractTreeNode> children = new ArrayList<>();
}
