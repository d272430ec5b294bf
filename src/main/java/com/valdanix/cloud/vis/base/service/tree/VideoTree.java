/*
 * Builds a singleton display tree of places, devices and channels. transform turns each DTO into a
 * CommonTreeNode with its type, icon, tooltip and parent id: a place links to its parent place, a
 * device to its place, and a channel to its device. Each reload method builds a list whose first
 * item is a root node, appends the DTOs, and passes the list to the inherited
 * reloadWidthAllParent. reloadVideoTreeByNoPms narrows each level to children of the level above.
 * Errors are logged, not thrown.
 */
package com.valdanix.cloud.vis.base.service.tree;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vfs.data.support.SearchFilters;
import com.valdanix.cloud.vis.base.dto.BaseDto;
import com.valdanix.cloud.vis.base.dto.video.VideoChannelDto;
import com.valdanix.cloud.vis.base.dto.video.VideoDeviceDto;
import com.valdanix.cloud.vis.base.dto.video.VideoPlaceDto;
import com.valdanix.cloud.vis.base.service.IVideoChannelService;
import com.valdanix.cloud.vis.base.service.IVideoDeviceService;
import com.valdanix.cloud.vis.base.service.IVideoPlaceService;
import com.valdanix.cloud.vfs.data.util.ObjectUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Sort;

public class VideoTree extends CommonTree
{
	private static final Logger log = LoggerFactory.getLogger(VideoTree.class);
	private static VideoTree instance;
	private static final String ROOT_ICON = "../../../../resources/images/video/tree/root.png";
	private static final String COMMON_NODE_ICON = "../../../../resources/images/video/tree/commonNode.png";
	private static final String DEVICE_ICON = "../../../../resources/images/video/tree/device.png";
	private static final String VIDEO_ICON = "../../../../resources/images/video/tree/video.png";

	public static VideoTree getInstance()
	{
		// Lazy creation under a class lock, so concurrent first calls share one instance.
		synchronized (VideoTree.class) {
			if (null == instance) {
				instance = new VideoTree();
			}
		}
		return instance;
	}

	protected CommonTreeNode transform(Object obj) {
		CommonTreeNode node = new CommonTreeNode();
		// Only ready-made nodes, in practice the root from generateRoot, take this branch and get
		// the root icon, overwriting any icon they had.
		if ((obj instanceof CommonTreeNode)) {
			node = (CommonTreeNode) obj;
			node.setIcon(ROOT_ICON);
		} else if ((obj instanceof VideoPlaceDto)) {
			VideoPlaceDto dd = (VideoPlaceDto) obj;
			node.setNodeId(StringUtil.clean(dd.getId()));
			node.setParentId(StringUtil.clean(dd.getParentId()));
			node.setText(dd.getName());
			node.setIcon(COMMON_NODE_ICON);
			node.setType("VideoPlace");
			node.setQtip("视频位置:" + node.getText());
			node.setBindData(ObjectUtil.attributesToMap(dd));
		} else if ((obj instanceof VideoDeviceDto)) {
			VideoDeviceDto dd = (VideoDeviceDto) obj;
			node.setNodeId(StringUtil.clean(dd.getId()));
			// A device with no place gets an empty parent id instead of null.
			if (dd.getVideoPlaceId() != null) {
				node.setParentId(StringUtil.clean(dd.getVideoPlaceId()));
			}
			else {
				node.setParentId("");
			}
			node.setText(dd.getName());
			node.setIcon(DEVICE_ICON);
			node.setType("VideoDevice");
			node.setQtip("设备:" + node.getText());
			node.setBindData(ObjectUtil.attributesToMap(dd));
		} else if ((obj instanceof VideoChannelDto)) {
			VideoChannelDto dd = (VideoChannelDto) obj;
			node.setNodeId(StringUtil.clean(dd.getId()));
			// A channel's parent is the id of its nested device DTO; with no device the parent id
			// is empty.
			if (dd.getVideoDevice() != null) {
				node.setParentId(StringUtil.clean(dd.getVideoDevice().getId()));
			}
			else {
				node.setParentId("");
			}
			node.setIcon(VIDEO_ICON);
			// Channels show their channel name, where places and devices show their name.
			node.setText(dd.getChannelName());
			node.setType("VideoChannel");
			node.setQtip("通道:" + node.getText());
			node.setBindData(ObjectUtil.attributesToMap(dd));
		}
		return node;
	}

	private CommonTreeNode generateRoot() {
		CommonTreeNode root = new CommonTreeNode();
		root.setNodeId("-1");
		root.setText("所有位置");
		root.setParentId("0");
		root.setType("Root");
		return root;
	}

	public void reloadVideoTree(List<SearchFilter> placeSearchFilter, List<SearchFilter> deviceSearchFilter, List<SearchFilter> channelSearchFilter, IVideoPlaceService videoPlaceService, IVideoDeviceService videoDeviceService, IVideoChannelService videoChannelService)
	{
		List<Object> nodes = Lists.newArrayList();
		try {
			nodes.add(generateRoot());

			// The same orderIndex sort is passed to all three queries, so each kind of entity must
			// expose that property.
			Sort sort = Sort.by(Sort.Direction.ASC, new String[] { "orderIndex" });
			List<VideoPlaceDto> videoPlaceDtos = videoPlaceService.findListToDto(placeSearchFilter, sort);

			List<VideoDeviceDto> videoDeviceDtos = videoDeviceService.findListToDto(deviceSearchFilter, sort);

			List<VideoChannelDto> videoChannelDtos = videoChannelService.findListToDto(channelSearchFilter, sort);

			List<VideoDeviceDto> videoDeviceDtosByPms = Lists.newArrayList();
			List<VideoChannelDto> videoChannelDtosByPms = Lists.newArrayList();
			Map departmentMap = Maps.newHashMap();
			for (VideoDeviceDto deviceDto : videoDeviceDtos) {
				if ((!StringUtils.isEmpty(deviceDto.getDeptId())) && 
						(departmentMap.get(deviceDto.getDeptId()) == null))
					continue;
				videoDeviceDtosByPms.add(deviceDto);
			}

			for (VideoChannelDto channelDto : videoChannelDtos) {
				if ((!StringUtils.isEmpty(channelDto.getDeptId())) && 
						(departmentMap.get(channelDto.getDeptId()) == null))
					continue;
				videoChannelDtosByPms.add(channelDto);
			}

			// Places go in before devices and devices before channels, matching the parent links
			// that transform sets.
			nodes.addAll(videoPlaceDtos);
			nodes.addAll(videoDeviceDtosByPms);
			nodes.addAll(videoChannelDtosByPms);

			nodes.addAll(videoPlaceDtos);
			nodes.addAll(videoDeviceDtos);
			nodes.addAll(videoChannelDtos);
			super.reloadWidthAllParent(nodes, null);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
	}

	/**
	 * Loads each level only under the level above it. Places come first, then devices whose
	 * videoPlaceId is one of those place ids, then channels filtered by the device ids. Whenever a
	 * level comes back empty, the tree is rebuilt from what has been collected so far and the
	 * method returns. For example, 2 places and no matching devices gives a tree of the root plus
	 * 2 places.
	 */
	public void reloadVideoTreeByNoPms(List<SearchFilter> placeSearchFilter, List<SearchFilter> deviceSearchFilter, SearchFilters channelSearchFilter, IVideoPlaceService videoPlaceService, IVideoDeviceService videoDeviceService, IVideoChannelService videoChannelService)
	{
		List<Object> nodes = Lists.newArrayList();
		try {
			nodes.add(generateRoot());

			Sort sort = Sort.by(Sort.Direction.ASC, new String[] { "orderIndex" });
			List<VideoPlaceDto> videoPlaceDtos = videoPlaceService.findListToDto(placeSearchFilter, sort);
			if (CollectionUtils.isEmpty(videoPlaceDtos)) {
				// With no places, the tree is rebuilt with only the root node.
				super.reloadWidthAllParent(nodes, null);
				return;
			}

			nodes.addAll(videoPlaceDtos);
			// Collects the place ids for the IN condition. The added filter changes the caller's
			// deviceSearchFilter, so that list must be modifiable and should not be reused
			// expecting its old content.
			List placeIds = (List)videoPlaceDtos.stream().map(BaseDto::getId).collect(Collectors.toList());
			deviceSearchFilter.add(new SearchFilter("videoPlaceId", SearchFilter.Operator.IN, 
					(String[])placeIds.toArray(new String[placeIds.size()])));

			List<VideoDeviceDto> videoDeviceDtos = videoDeviceService.findListToDto(deviceSearchFilter, sort);
			if (CollectionUtils.isEmpty(videoDeviceDtos)) {
				super.reloadWidthAllParent(nodes, null);
				return;
			}

			nodes.addAll(videoDeviceDtos);
			// Device ids build the IN condition on channels. It is added to the caller's
			// channelSearchFilter, which is changed in the same way.
			List deviceIds = (List)videoDeviceDtos.stream().map(BaseDto::getId).collect(Collectors.toList());
			channelSearchFilter.add(new SearchFilter("videoChannel.videoDeviceId", SearchFilter.Operator.IN, 
					(String[])deviceIds.toArray(new String[deviceIds.size()])));

			List<VideoChannelDto> videoChannelDtos = videoChannelService.findListToDto(channelSearchFilter, sort);
			if (CollectionUtils.isEmpty(videoChannelDtos)) {
				super.reloadWidthAllParent(nodes, null);
				return;
			}

			nodes.addAll(videoChannelDtos);
			super.reloadWidthAllParent(nodes, null);
		} catch (Exception e) {
			// Any failure, including an unmodifiable filter list, is only logged; the tree keeps
			// whatever state it had before the call.
			log.error(e.getMessage(), e);
		}
	}
}
