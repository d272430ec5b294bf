/*
 * Builds a video tree of root, places, devices and channels from flat video rows. loadTree splits
 * the rows into place, device and channel objects and deduplicates places and devices by id. It
 * sets each channel's online state from a status list cached in Redis and passes the flat list to
 * the inherited reloadWidthAllParent. transform maps each such object to an AbstractTreeNode whose
 * parent id names the level above.
 */
package com.valdanix.cloud.vis.base.service.tree;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vis.base.dto.hk.OnlineStatusDto;
import com.valdanix.cloud.vis.base.dto.video.VideoDeviceInfoDto;
import com.valdanix.cloud.vis.base.dto.video.VideoInfoDto;
import com.valdanix.cloud.vis.base.dto.video.VideoPlaceInfoDto;
import com.valdanix.cloud.vis.base.enums.VideoDeviceModelEnum;
import com.valdanix.cloud.vis.base.enums.VideoTypeEnum;
import com.valdanix.cloud.vis.base.service.util.RedisUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

public class VisTree extends AbstractTree {

    public static VisTree getInstance() {
        return new VisTree();
    }

    /**
     * Empty or null input still yields the root alone. Places are deduplicated by place id, and a
     * null id counts as one place. Devices are deduplicated by non-empty device id, and each row
     * with a channel id is itself added as the channel after isOnline is set on the caller's
     * object.
     */
    public void loadTree(List<VideoInfoDto> videoInfos) {
        List<Object> nodes = Lists.newArrayList();
        nodes.add(this.generateRoot());
        if (CollectionUtils.isEmpty(videoInfos)) {
            super.reloadWidthAllParent(nodes, null);
            return;
        }
        List<String> videoPlaceIds = Lists.newArrayList();
        List<String> videoDeviceIds = Lists.newArrayList();
        // Read once per load and shared by every channel's online check.
        List<OnlineStatusDto> statusDtos = RedisUtil.getList("hkOnlineStatus", "SYSTEM", OnlineStatusDto.class);
        for (VideoInfoDto videoInfo : videoInfos) {
            if (!videoPlaceIds.contains(videoInfo.getVideoPlaceId())) {
                videoPlaceIds.add(videoInfo.getVideoPlaceId());
                VideoPlaceInfoDto placeInfo = new VideoPlaceInfoDto();
                // Spring copies the same-named properties, so each new object holds the row's
                // values for the properties it shares with VideoInfoDto.
                BeanUtils.copyProperties(videoInfo, placeInfo);
                nodes.add(placeInfo);
            }
            if (!videoDeviceIds.contains(videoInfo.getVideoDeviceId()) && !StringUtil.isNullOrEmpty(videoInfo.getVideoDeviceId())) {
                videoDeviceIds.add(videoInfo.getVideoDeviceId());
                VideoDeviceInfoDto deviceInfo = new VideoDeviceInfoDto();
                BeanUtils.copyProperties(videoInfo, deviceInfo);
                nodes.add(deviceInfo);
            }
            if (!StringUtil.isNullOrEmpty(videoInfo.getVideoChannelId())) {
                videoInfo.setIsOnline(this.isOnline(videoInfo, statusDtos));
                nodes.add(videoInfo);
            }
        }
        super.reloadWidthAllParent(nodes, null);
    }

    @Override
    protected AbstractTreeNode transform(Object obj) {
        AbstractTreeNode node = new AbstractTreeNode();
        // The root built by generateRoot is already a node and passes through unchanged.
        if (obj instanceof AbstractTreeNode) {
            node = (AbstractTreeNode) obj;
        } else if (obj.getClass().equals(VideoPlaceInfoDto.class)) {
            VideoPlaceInfoDto placeInfo = (VideoPlaceInfoDto) obj;
            node.setNodeId(StringUtil.clean(placeInfo.getVideoPlaceId()));
            // Places with a blank parent hang under "-1", the root's id; nested places point to
            // their parent place.
            node.setParentId(StringUtils.isBlank(placeInfo.getVideoPlaceParentId()) ? "-1" : placeInfo.getVideoPlaceParentId());
            node.setText(placeInfo.getVideoPlaceName());
            node.setType("VideoPlace");
            node.setQtip("视频位置:" + node.getText());
            node.setBindData(this.generateVideoPlaceMap(placeInfo));
        } else if (obj.getClass().equals(VideoDeviceInfoDto.class)) {
            VideoDeviceInfoDto deviceInfo = (VideoDeviceInfoDto) obj;
            node.setNodeId(StringUtil.clean(deviceInfo.getVideoDeviceId()));
            // Devices link to their place id and channels to their device id, so these ids must
            // equal the node ids given at those levels for the links to meet.
            node.setParentId(StringUtil.clean(deviceInfo.getVideoPlaceId()));
            node.setText(deviceInfo.getVideoDeviceName());
            node.setType("VideoDevice");
            node.setQtip("视频设备:" + node.getText());
            node.setBindData(this.generateVideoDeviceMap(deviceInfo));
        } else if (obj.getClass().equals(VideoInfoDto.class)) {
            VideoInfoDto videoInfo = (VideoInfoDto) obj;
            node.setNodeId(StringUtil.clean(videoInfo.getVideoChannelId()));
            node.setParentId(StringUtil.clean(videoInfo.getVideoDeviceId()));
            node.setText(videoInfo.getChannelName());
            node.setType("VideoChannel");
            node.setQtip("视频通道:" + node.getText());
            node.setBindData(this.generateVideoInfoMap(videoInfo));
        }
        return node;
    }

    private AbstractTreeNode generateRoot() {
        AbstractTreeNode root = new AbstractTreeNode();
        root.setNodeId("-1");
        root.setText("所有位置");
        // Root id "-1" is the parent for top-level places; its own parent is "0".
        root.setParentId("0");
        root.setType("Root");
        return root;
    }

    private Map<String, Object> generateVideoPlaceMap(VideoPlaceInfoDto placeInfo) {
        Map<String, Object> map = Maps.newLinkedHashMap();
        map.put("code", placeInfo.getVideoPlaceCode());
        // A null isLimitTime becomes an empty string rather than null.
        map.put("isLimitTime",placeInfo.getIsLimitTime() == null ? "" : placeInfo.getIsLimitTime().toString());
        map.put("limitTime", placeInfo.getLimitTime());
        map.put("unit",placeInfo.getUnit());
        return map;
    }

    /**
     * A null isEasyNvr gets the "no" label.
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
        map.put("appId",deviceInfo.getAppId());
        map.put("isEasyNvr",deviceInfo.getIsEasyNvr());
        map.put("isEasyNvrStr",deviceInfo.getIsEasyNvr() != null && deviceInfo.getIsEasyNvr() ? "是" : "否");
        map.put("lnglatDoneJson", deviceInfo.getLnglatDoneJson());
        map.put("billId", deviceInfo.getBillId());
        map.put("udpPort",deviceInfo.getUdpPort());
        map.put("secretKey",deviceInfo.getSecretKey());
        map.put("puid",deviceInfo.getPuid());
        return map;
    }

    private Map<String, Object> generateVideoInfoMap(VideoInfoDto videoInfo) {
        Map<String, Object> map = Maps.newLinkedHashMap();
        map.put("id", videoInfo.getVideoChannelId());
        map.put("videoDeviceId", videoInfo.getVideoDeviceId());
        map.put("channelId", videoInfo.getChannelId());
        map.put("channelCode", videoInfo.getChannelCode());
        map.put("channelNum", videoInfo.getChannelNum());
        map.put("channelName", videoInfo.getChannelName());
        // This reads the value loadTree stored on the row rather than computing it, so rows not
        // passed through loadTree keep whatever was set before.
        map.put("isOnline", videoInfo.getIsOnline());
        map.put("lnglatDoneJson", videoInfo.getLnglatDoneJson());
        return map;
    }

    /**
     * Models other than HK8200_3_4_1 count as online. For that model, an empty status list or a
     * blank ip, port, app id or secret key gives false. Otherwise the first status with group
     * "ip:port_appId_secretKey" and a matching channel number decides, and no match gives false.
     */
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
}
