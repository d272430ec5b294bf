package com.valdanix.cloud.vfs.common.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 树节点：由 CommonTree.transform 从业务对象生成，reload 时按 parentId 挂到父节点的 children 下。
 */
@Data
public class CommonTreeNode {

	private String nodeId;

	private String parentId;

	private String text;

	private String type;

	/**
	 * 鼠标悬停提示
	 */
	private String qtip;

	/**
	 * 是否勾选（reload 时按传入的勾选 id 设置）
	 */
	private boolean checked;

	/**
	 * 绑定的业务数据
	 */
	private Map<String, Object> bindData;

	private List<CommonTreeNode> children = new ArrayList<>();
}
