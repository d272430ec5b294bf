/*
 * Base class that turns a flat list of business objects into a forest of CommonTreeNode values. A
 * subclass supplies transform; reload then links nodes by parentId and stores the roots, which
 * TreeServiceImpl later walks to build JSON. reload is synchronized so two reloads of the same
 * tree do not interleave.
 */
package com.valdanix.cloud.vfs.common.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用树：子类实现 transform 把业务对象转为节点，reload 后由 ITreeService 生成 JSON。
 */
public abstract class CommonTree {

	/**
	 * Empty until the first reload.
	 */
	private List<CommonTreeNode> rootNodes = new ArrayList<>();

	/**
	 * 业务对象转为树节点
	 */
	protected abstract CommonTreeNode transform(Object obj);

	/**
	 * 重新加载整棵树：逐个 transform，按 parentId 挂到父节点下，父节点不在其中的为根节点（保持原顺序）；
	 * checkedIds 中的节点置为勾选，可为 null。
	 */
	public synchronized void reload(List<Object> objects, Collection<String> checkedIds) {
		Map<String, CommonTreeNode> nodeMap = new LinkedHashMap<>();
		for (Object obj : objects) {
			CommonTreeNode node = transform(obj);
			// Reset here so a node object that transform returns again does not keep children from
			// an earlier reload.
			node.setChildren(new ArrayList<>());
			node.setChecked(checkedIds != null && checkedIds.contains(node.getNodeId()));
			// A duplicate nodeId replaces the earlier node, but LinkedHashMap keeps the first
			// key's position.
			nodeMap.put(node.getNodeId(), node);
		}
		List<CommonTreeNode> roots = new ArrayList<>();
		for (CommonTreeNode node : nodeMap.values()) {
			CommonTreeNode parent = node.getParentId() == null ? null : nodeMap.get(node.getParentId());
			// A node whose parentId is its own id becomes a root, not its own child.
			if (parent != null && parent != node) {
				parent.getChildren().add(node);
			} else {
				roots.add(node);
			}
		}
		// Replaced whole, so a list taken earlier from getRootNodes keeps showing the previous
		// tree.
		this.rootNodes = roots;
	}

	public List<CommonTreeNode> getRootNodes() {
		return rootNodes;
	}
}
