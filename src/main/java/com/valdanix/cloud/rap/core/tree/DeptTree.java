/*
 * Builds an in-memory department tree from query rows: reloadTree turns each row into a DeptDto,
 * puts a synthetic root with id -1 at the head of the list and hands the list to the base class
 * reload. transform is the override that maps that root and each DeptDto to a tree node. One
 * shared instance is obtained through getInstance.
 */
package com.valdanix.cloud.rap.core.tree;

import com.google.common.collect.Lists;
import com.valdanix.cloud.rap.core.dto.ljsy.DeptDto;
import com.valdanix.cloud.vfs.common.tree.CommonTree;
import com.valdanix.cloud.vfs.common.tree.CommonTreeNode;
import com.valdanix.cloud.vfs.data.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeptTree extends CommonTree {

	/**
	 * Lazily created single instance; getInstance takes the class lock on every call, so it is
	 * created at most once.
	 */
	private static DeptTree instance;

	private DeptTree() { }

	public static DeptTree getInstance() {
		synchronized (DeptTree.class) {
			if (instance == null) {
				instance = new DeptTree();
			}
		}
		return instance;
	}

	private CommonTreeNode generateRoot() {
		CommonTreeNode root = new CommonTreeNode();
		root.setNodeId("-1");
		root.setText("所有机构");
		root.setParentId("0");
		root.setType("Root");

		return root;
	}

	public void reloadTree(List<Map<String, Object>> resultList) throws Exception {
		List<Object> nodes = Lists.newArrayList();
		nodes.add(generateRoot());
		List<DeptDto> deptList = new ArrayList<>();
		for (Map<String, Object> map : resultList) {
			DeptDto deptDto = new DeptDto();
			deptDto.setId((String) map.get("id"));
			deptDto.setName((String) map.get("name"));
			deptDto.setParentId((String) map.get("parentId"));
			deptList.add(deptDto);
		}
		List<String> idList = new ArrayList<>();
		Iterator<DeptDto> iterator = deptList.iterator();
		while (iterator.hasNext()) {
			DeptDto deptDto = iterator.next();
			// A department with id -1 would clash with the synthetic root, so it is dropped and
			// its id is not collected.
			if (deptDto.getId().equals("-1")) {
				iterator.remove();
				continue;
			}
			idList.add(deptDto.getId());
		}
		// Orphans are attached to the root: with rows A (parent X) and B (parent A) and no X, A
		// gets parent -1 and B stays under A.
		for (DeptDto deptDto : deptList) {
			if (!idList.contains(deptDto.getParentId())) {
				deptDto.setParentId("-1");
			}
		}

		nodes.addAll(deptList);
		super.reload(nodes, null);
	}

	@Override
	protected CommonTreeNode transform(Object obj) {
		CommonTreeNode node = new CommonTreeNode();
		// The root arrives already built and is returned as is; an element of any other type
		// yields an empty node.
		if (obj instanceof CommonTreeNode) {
			node = (CommonTreeNode) obj;
		} else if (obj instanceof DeptDto) {
			DeptDto dd = (DeptDto) obj;
			node.setNodeId(dd.getId());
			node.setParentId(dd.getParentId());
			node.setText(dd.getName());
			node.setType("department");
			node.setBindData(ObjectUtil.attributesToMap(dd));
		}
		return node;
	}
}
