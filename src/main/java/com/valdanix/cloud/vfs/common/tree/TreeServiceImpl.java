/*
 * Serializes a CommonTree to JSON for a tree widget. Each node is copied into an ordered map and
 * then its children recursively, so the JSON keys keep the order given here. The JsonMapper in use
 * returns null when serialization fails.
 */
package com.valdanix.cloud.vfs.common.tree;

import com.valdanix.cloud.vfs.common.mapper.JsonMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 树形 JSON 生成：每个节点输出 id、text、parentId、type、qtip、leaf、attributes、children，
 * gradeFlag 为 true 时另输出 checked。只有一个根节点时输出该节点对象，否则输出根节点数组。
 */
@Service
public class TreeServiceImpl implements ITreeService {

	private final JsonMapper mapper = new JsonMapper();

	@Override
	public String generateJsonCheckboxTree(CommonTree comTree, Boolean gradeFlag) {
		// A null gradeFlag counts as false, so no checked key is written.
		boolean showCheckBox = Boolean.TRUE.equals(gradeFlag);
		List<Map<String, Object>> roots = new ArrayList<>();
		for (CommonTreeNode node : comTree.getRootNodes()) {
			roots.add(toMap(node, showCheckBox));
		}
		// Example: one root gives {"id":...}, two roots give [{...},{...}], and an empty tree
		// gives [].
		return mapper.toJson(roots.size() == 1 ? roots.get(0) : roots);
	}

	private Map<String, Object> toMap(CommonTreeNode node, boolean showCheckBox) {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("id", node.getNodeId());
		map.put("text", node.getText());
		map.put("parentId", node.getParentId());
		map.put("type", node.getType());
		map.put("qtip", node.getQtip());
		// A node with no children is a leaf, so a parent that has no loaded children also shows as
		// a leaf.
		map.put("leaf", node.getChildren().isEmpty());
		if (showCheckBox) {
			map.put("checked", node.isChecked());
		}
		// A null bindData is written as "attributes":null.
		map.put("attributes", node.getBindData());
		List<Map<String, Object>> children = new ArrayList<>();
		for (CommonTreeNode child : node.getChildren()) {
			// Recursion depth equals tree depth, so very deep trees can overflow the stack.
			children.add(toMap(child, showCheckBox));
		}
		map.put("children", children);
		return map;
	}
}
