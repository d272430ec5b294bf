package com.valdanix.cloud.vis.base.service.tree;

import lombok.Getter;
import lombok.Setter;

/**
 * Tree node that also shows an icon.
 */
@Getter
@Setter
public class CommonTreeNode extends AbstractTreeNode {

	private String icon;
}
