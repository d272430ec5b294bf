/*
 * Builds a singleton tree of video places for display. reloadVideoPlaceTree puts a synthetic root
 * node first, then the places sorted by orderIndex, and passes the whole list to the inherited
 * reloadWidthAllParent. That method turns each item into a node through transform, which links
 * places by their parent id.
 */
package com.valdanix.cloud.vis.base.service.tree;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vis.base.dto.video.VideoPlaceDto;
import com.valdanix.cloud.vis.base.service.IVideoPlaceService;
import com.valdanix.cloud.vfs.data.util.ObjectUtil;

import java.util.List;

import org.springframework.data.domain.Sort;

public class VideoPlaceTree extends CommonTree
{
	private static VideoPlaceTree instance;
	private static final String ROOT_NODE_ID = "-1";
	private static final String ROOT_NODE_TEXT = "所有位置";

	private VideoPlaceTree() {
	}

	/**
	 * Creation happens inside a lock on the class, so concurrent first calls still share one
	 * instance.
	 */
	public static VideoPlaceTree getInstance() {
		synchronized (VideoPlaceTree.class) {
			if (null == instance) {
				instance = new VideoPlaceTree();
			}
		}
		return instance;
	}

	protected CommonTreeNode transform(Object obj) {
		CommonTreeNode node = new CommonTreeNode();
		// Any object that is neither a place DTO nor a ready node becomes an empty node with no
		// id.
		if ((obj instanceof VideoPlaceDto)) {
			VideoPlaceDto dd = (VideoPlaceDto) obj;
			node.setNodeId(StringUtil.clean(dd.getId()));
			node.setParentId(StringUtil.clean(dd.getParentId()));
			node.setText(dd.getName());
			node.setType("VideoPlace");
			node.setQtip("视频位置:" + node.getText());
			node.setBindData(ObjectUtil.attributesToMap(dd));
		}
		else if ((obj instanceof CommonTreeNode)) {
			// Ready nodes, such as the one from generateRoot, pass through unchanged.
			node = (CommonTreeNode) obj;
		}
		return node;
	}

	private CommonTreeNode generateRoot() {
		CommonTreeNode node = new CommonTreeNode();
		node.setNodeId(ROOT_NODE_ID);
		node.setText(ROOT_NODE_TEXT);
		node.setParentId("0");
		node.setType("root");
		return node;
	}

	public void reloadVideoPlaceTree(List<SearchFilter> searchFilter, IVideoPlaceService videoPlaceService) {
		List<Object> nodes = Lists.newArrayList();
		try {
			nodes.add(generateRoot());
			// orderIndex is a property name handed to the query, so places reach the tree in that
			// order.
			Sort sort = Sort.by(Sort.Direction.ASC, new String[] { "orderIndex" });
			List<VideoPlaceDto> videoPlaceDtos = videoPlaceService.findListToDto(searchFilter, sort);
			nodes.addAll(videoPlaceDtos);
			super.reloadWidthAllParent(nodes, null);
		} catch (Exception e) {
			// Failures are printed, not rethrown, so a failed reload leaves callers no error to
			// catch.
			e.printStackTrace();
		}
	}
}
