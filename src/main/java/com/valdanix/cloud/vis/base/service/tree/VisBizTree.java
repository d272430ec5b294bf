/*
 * Builds a user's video tree by grafting video devices and their channels onto the organisation
 * tree returned by the JCSS service. generateTreeMap drives the work. getTreeLeaves collects the
 * leaves under the first top-level item and retypes department nodes as places. Leaves whose name
 * matches a device's bill id or name become device nodes with channel children. removeTreeNodes
 * then prunes branches with no channel below them, and channel online state is checked against a
 * status list read from Redis once per call.
 */
package com.valdanix.cloud.vis.base.service.tree;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.spring.SpringContextHolder;
import com.valdanix.cloud.vis.base.dto.hk.OnlineStatusDto;
import com.valdanix.cloud.vis.base.dto.tree.CommonTreeItemsDto;
import com.valdanix.cloud.vis.base.dto.tree.CommonTreeNodeDto;
import com.valdanix.cloud.vis.base.dto.video.VideoDeviceInfoDto;
import com.valdanix.cloud.vis.base.dto.video.VideoInfoDto;
import com.valdanix.cloud.vis.base.enums.VideoDeviceModelEnum;
import com.valdanix.cloud.vis.base.enums.VideoTypeEnum;
import com.valdanix.cloud.vis.base.manager.manage.IJcssService;
import com.valdanix.cloud.vis.base.service.util.RedisUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class VisBizTree {

    /**
     * Looked up by bean name from the Spring context each time an instance is created, so the
     * context must be running before getInstance is called.
     */
    private IJcssService jcssService = (IJcssService) SpringContextHolder.getBean("vis_base_JcssService");

    public static VisBizTree getInstance() {
        return new VisBizTree();
    }

    /**
     * Tenant and URL come from the first row only, so the list must not be empty (get(0) throws)
     * and is treated as one tenant. The service's tree is edited in place and returned, and is
     * null when the service returns null.
     */
    public CommonTreeItemsDto<CommonTreeNodeDto> generateTreeMap(String userId, List<VideoInfoDto> videoInfos) {
        String tenantId = videoInfos.get(0).getTenantId();
        String bizUrl = videoInfos.get(0).getBusinessUrl();
        Map<String, Object> params = Maps.newHashMap();
        params.put("tenantId", tenantId);
        params.put("userId", userId);
        params.put("url", bizUrl);
        CommonTreeItemsDto<CommonTreeNodeDto> items = jcssService.getJcssCarTree(params);
        List<CommonTreeNodeDto> leaves = Lists.newArrayList();
        if (null != items && CollectionUtils.isNotEmpty(items.getItems())) {
            // Only the first top-level item is walked, and the first row supplies the time-limit
            // attributes put on every place node.
            this.getTreeLeaves(leaves, items.getItems().get(0), videoInfos.get(0));
        }
        // Leaves are keyed by their name as the service gave it; if two leaves share a name the
        // later wins and the earlier can never receive a device.
        Map<String, CommonTreeNodeDto> treeNodeMap = leaves.stream().collect(Collectors.toMap(CommonTreeNodeDto::getName, v -> v, (k1, k2) -> k2));
        // Rows with a blank device id are dropped here, so they yield neither device nor channel
        // nodes.
        Map<String, List<VideoInfoDto>> groupBy = videoInfos.stream().filter(a -> StringUtils.isNotBlank(a.getVideoDeviceId())).collect(Collectors.groupingBy(dto -> dto.getVideoDeviceId()));
        List<OnlineStatusDto> statusDtos = RedisUtil.getList("hkOnlineStatus", "SYSTEM", OnlineStatusDto.class);
        List<String> videoDeviceIds = Lists.newArrayList();
        for (VideoInfoDto videoInfo : videoInfos) {
            if (!StringUtils.isBlank(videoInfo.getVideoDeviceId()) && !videoDeviceIds.contains(videoInfo.getVideoDeviceId())) {
                videoDeviceIds.add(videoInfo.getVideoDeviceId());
                // The leaf is found by bill id, falling back to the device name when the bill id
                // is blank; e.g. a blank bill id and name "Gate 3" selects the leaf named "Gate
                // 3".
                String billId = videoInfo.getBillId();
                if (StringUtils.isBlank(billId)) {
                    billId = videoInfo.getVideoDeviceName();
                }
                if (!StringUtils.isBlank(billId) && treeNodeMap.get(billId) != null) {
                    CommonTreeNodeDto commonTreeNodeDto = treeNodeMap.get(billId);
                    commonTreeNodeDto.setName(videoInfo.getVideoDeviceName());
                    commonTreeNodeDto.setNodeType("VideoDevice");
                    // Clearing the leaf flag matters because getTreeLeaves collects only
                    // leaf-flagged childless nodes, so the channels added below become the leaves
                    // that keep this branch from pruning.
                    commonTreeNodeDto.setLeaf(false);
                    commonTreeNodeDto.setAttributes(this.generateVideoDeviceMap(videoInfo));
                    List<VideoInfoDto> channels = groupBy.get(videoInfo.getVideoDeviceId());
                    if (CollectionUtils.isEmpty(channels)) {
                        continue;
                    }
                    for (VideoInfoDto channel : channels) {
                        CommonTreeNodeDto newNode = new CommonTreeNodeDto();
                        newNode.setId(StringUtil.clean(channel.getVideoChannelId()));
                        // Each channel points to the device node's own id from the service tree,
                        // not to the device id.
                        newNode.setPid(StringUtil.clean(commonTreeNodeDto.getId()));
                        newNode.setName(channel.getChannelName());
                        newNode.setNodeType("VideoChannel");
                        newNode.setQtip("通道: " + newNode.getName());
                        newNode.setLeaf(true);
                        newNode.setAttributes(this.generateVideoInfoMap(channel, statusDtos));
                        commonTreeNodeDto.addTreeNode(newNode);
                    }
                }
            }
        }
        // Pruning must follow grafting, since a branch is kept only when channel nodes already sit
        // below it.
        if (null != items && CollectionUtils.isNotEmpty(items.getItems())) {
            this.removeTreeNodes(items.getItems().get(0));
        }
        return items;
    }

    /**
     * Called with a VideoInfoDto, which is therefore a VideoDeviceInfoDto; a null isEasyNvr gets
     * the "no" label.
     */
    private Map<String, Object> generateVideoDeviceMap(VideoDeviceInfoDto deviceInfo) {
        Map<String, Object> map = Maps.newLinkedHashMap();
        map.put("videoPlaceId", deviceInfo.getVideoPlaceId());
        map.put("videoPlaceName", deviceInfo.getVideoPlaceName());
        map.put("id", deviceInfo.getVideoDeviceId());
        map.put("name", deviceInfo.getVideoDeviceName());
        map.put("videoType", deviceInfo.getVideoType());
        map.put("videoTypeStr", VideoTypeEnum.getValueByKey(deviceInfo.getVideoType()));
        map.put("deviceType", deviceInfo.getDeviceType());
        map.put("deviceId", deviceInfo.getDeviceId());
        map.put("deviceCode", deviceInfo.getDeviceCode());
        map.put("deviceNum", deviceInfo.getDeviceNum());
        map.put("deviceModel", deviceInfo.getDeviceModel());
        map.put("deviceUser", deviceInfo.getDeviceUser());
        map.put("deviceIp", deviceInfo.getDeviceIp());
        map.put("devicePort", deviceInfo.getDevicePort());
        map.put("devicePassword",deviceInfo.getDevicePassword());
        map.put("deviceVisitUrl", deviceInfo.getDeviceVisitUrl());
        map.put("appId", deviceInfo.getAppId());
        map.put("isEasyNvr",deviceInfo.getIsEasyNvr());
        map.put("isEasyNvrStr",deviceInfo.getIsEasyNvr() != null && deviceInfo.getIsEasyNvr() ? "是" : "否");
        map.put("lnglatDoneJson", deviceInfo.getLnglatDoneJson());
        map.put("billId", deviceInfo.getBillId());
        map.put("udpPort",deviceInfo.getUdpPort());
        map.put("secretKey",deviceInfo.getSecretKey());
        map.put("puid",deviceInfo.getPuid());
        return map;
    }

    private Map<String, Object> generateVideoInfoMap(VideoInfoDto videoInfo, List<OnlineStatusDto> statusDtos) {
        Map<String, Object> map = Maps.newLinkedHashMap();
        map.put("id", videoInfo.getVideoChannelId());
        map.put("videoDeviceId", videoInfo.getVideoDeviceId());
        map.put("channelId", videoInfo.getChannelId());
        map.put("channelCode", videoInfo.getChannelCode());
        map.put("channelNum", videoInfo.getChannelNum());
        map.put("channelName", videoInfo.getChannelName());
        map.put("isOnline", this.isOnline(videoInfo, statusDtos));
        map.put("lnglatDoneJson", videoInfo.getLnglatDoneJson());
        return map;
    }

    private Boolean isOnline(VideoInfoDto videoInfo, List<OnlineStatusDto> statusDtos) {
        if (!VideoDeviceModelEnum.HK8200_3_4_1.getKey().equals(videoInfo.getDeviceModel())
        ) {
            return true;
        }
        if (CollectionUtils.isEmpty(statusDtos)) {
            return false;
        }
        String ip = videoInfo.getDeviceIp();
        String port = videoInfo.getDevicePort();
        String appId = videoInfo.getAppId();
        String appKey = videoInfo.getSecretKey();
        if (StringUtils.isBlank(ip) || StringUtils.isBlank(port) || StringUtils.isBlank(appId) || StringUtils.isBlank(appKey)) {
            return false;
        }
        String channelNum = videoInfo.getChannelNum();
        String group = ip + ":" + port + "_" + appId + "_" + appKey;
        List<OnlineStatusDto> targetDtos = statusDtos.stream().filter(a -> group.equals(a.getGroup()) && a.getChannelNum().equals(channelNum)).collect(Collectors.toList());
        return CollectionUtils.isEmpty(targetDtos) ? false : targetDtos.get(0).getIsOnline();
    }


    /**
     * Depth-first: a child is collected only when it is leaf-flagged and childless; every other
     * child is searched, so a childless non-leaf contributes nothing. Department children are
     * retyped VideoPlace on the way, and their attributes are replaced only when videoInfo is
     * non-null.
     */
    private void getTreeLeaves(List<CommonTreeNodeDto> leaves, CommonTreeNodeDto node, VideoInfoDto videoInfo) {
        List<CommonTreeNodeDto> commonTreeNodeDtos = node.getChildren();
        if (CollectionUtils.isNotEmpty(commonTreeNodeDtos)) {
            for (CommonTreeNodeDto children : commonTreeNodeDtos) {
                if ("department".equals(children.getNodeType())) {
                    children.setNodeType("VideoPlace");
                    if (videoInfo != null) {
                        Map<String, Object> attr = Maps.newHashMap();
                        attr.put("isLimitTime", videoInfo.getIsLimitTime() == null ? "" : videoInfo.getIsLimitTime().toString());
                        attr.put("limitTime", videoInfo.getLimitTime());
                        attr.put("unit", videoInfo.getUnit());
                        children.setAttributes(attr);
                    }
                }
                if (children.isLeaf() && CollectionUtils.isEmpty(children.getChildren())) {
                    leaves.add(children);
                } else {
                    this.getTreeLeaves(leaves, children, videoInfo);
                }
            }
        }
    }

    /**
     * Drops each child at any depth whose subtree holds no channel and searches the kept ones; the
     * iterator's remove allows editing while walking but needs a modifiable list.
     */
    private void removeTreeNodes(CommonTreeNodeDto commonTreeNodeDto) {
        List<CommonTreeNodeDto> children = commonTreeNodeDto.getChildren();
        if (CollectionUtils.isNotEmpty(children)) {
            Iterator<CommonTreeNodeDto> it = children.iterator();
            while (it.hasNext()) {
                CommonTreeNodeDto child = it.next();
                if (this.isWithChannelNodes(child)) {
                    it.remove();
                } else {
                    this.removeTreeNodes(child);
                }
            }
        }
    }

    /**
     * True means drop: the node is not a channel and no leaf below it is. A node without children
     * yields no leaves and is dropped, and a null videoInfo keeps the walk from resetting place
     * attributes.
     */
    private boolean isWithChannelNodes(CommonTreeNodeDto commonTreeNodeDto) {
        if ("VideoChannel".equals(commonTreeNodeDto.getNodeType())) {
            return false;
        }
        List<CommonTreeNodeDto> leaves = Lists.newArrayList();
        this.getTreeLeaves(leaves, commonTreeNodeDto, null);
        for (CommonTreeNodeDto node : leaves) {
            if ("VideoChannel".equals(node.getNodeType())) {
                return false;
            }
        }
        return true;
    }

}
