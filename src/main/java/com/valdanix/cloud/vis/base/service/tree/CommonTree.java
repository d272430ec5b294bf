package com.valdanix.cloud.vis.base.service.tree;

/**
 * Tree whose nodes carry icons (CommonTreeNode).
 */
public abstract class CommonTree extends AbstractTree {

	@Override
	protected abstract CommonTreeNode transform(Object obj);
}
