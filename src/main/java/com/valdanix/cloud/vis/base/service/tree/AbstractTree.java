package com.valdanix.cloud.vis.base.service.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tree built from business objects: subclasses turn each object into a node (transform), the
 * reload hangs the nodes under their parents.
 */
public abstract class AbstractTree {

	private List<AbstractTreeNode> rootNodes = new ArrayList<>();

	/**
	 * 业务对象转为树节点
	 */
	protected abstract AbstractTreeNode transform(Object obj);

	/**
	 * Rebuilds the whole tree: every object becomes a node (a later node with the same id takes the
	 * place of the earlier one) and is hung under its parent; a node whose parent is not among them
	 * is kept as a root, in the given order. Nodes whose id is in checkedIds (may be null) are
	 * checked.
	 */
	public synchronized void reloadWidthAllParent(List<Object> objects, Collection<String> checkedIds) {
		Map<String, AbstractTreeNode> nodeMap = new LinkedHashMap<>();
		for (Object obj : objects) {
			AbstractTreeNode node = transform(obj);
			node.setChildren(new ArrayList<>());
			node.setChecked(checkedIds != null && checkedIds.contains(node.getNodeId()));
			nodeMap.put(node.getNodeId(), node);
		}
		List<AbstractTreeNode> roots = new ArrayList<>();
		for (AbstractTreeNode node : nodeMap.values()) {
			AbstractTreeNode parent = node.getParentId() == null ? null : nodeMap.get(node.getParentId());
			if (parent != null && parent != node) {
				parent.getChildren().add(node);
			} else {
				roots.add(node);
			}
		}
		this.rootNodes = roots;
	}

	public List<AbstractTreeNode> getRootNodes() {
		return rootNodes;
	}
}
