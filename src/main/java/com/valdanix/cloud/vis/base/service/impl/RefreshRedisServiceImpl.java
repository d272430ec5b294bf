/*
 * Rebuilds the cached camera online-status list through RedisUtil under hkOnlineStatus/SYSTEM.
 * refreshOnlineStatus loads every channel's connection details and starts one OnlineStatusThread
 * per distinct server and key set on the shared pool. It then waits on each task in turn and
 * merges the results; only this calling thread fills the merged list.
 */
package com.valdanix.cloud.vis.base.service.impl;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vis.base.dto.hk.OnlineStatusDto;
import com.valdanix.cloud.vis.base.dto.video.VideoInfoDto;
import com.valdanix.cloud.vis.base.dto.video.VideoSearchDto;
import com.valdanix.cloud.vis.base.enums.VideoDeviceModelEnum;
import com.valdanix.cloud.vis.base.service.IRefreshRedisService;
import com.valdanix.cloud.vis.base.service.IVideoChannelService;
import com.valdanix.cloud.vis.base.service.util.RedisUtil;
import com.valdanix.cloud.vis.base.service.util.ThreadPoolUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(RefreshRedisServiceImpl.BEAN_NAME)
public class RefreshRedisServiceImpl implements IRefreshRedisService {

    public static final String BEAN_NAME = "vis_base_RefreshRedisService";

    private static final Logger logger = LoggerFactory.getLogger(RefreshRedisServiceImpl.class);

    @Resource(name = "vis_base_VideoChannelService")
    private IVideoChannelService videoChannelService;

    @Override
    public void refreshOnlineStatus() {
        VideoSearchDto search = new VideoSearchDto();
        List<VideoInfoDto> videoInfos = videoChannelService.getVideoInfos(search);
        if (CollectionUtils.isEmpty(videoInfos)) {
            // When there are no channels, null is written in place of the list.
            RedisUtil.set("hkOnlineStatus", "SYSTEM", null);
            return;
        }

        List<OnlineStatusDto> statusDtos = Lists.newArrayList();

        List<String> exists = Lists.newArrayList();
        Map<String, FutureTask<List<OnlineStatusDto>>> futureTaskMap = Maps.newHashMap();
        for (VideoInfoDto videoInfo : videoInfos) {
            String ip = videoInfo.getDeviceIp();
            String port = videoInfo.getDevicePort();
            String appId = videoInfo.getAppId();
            String appKey = videoInfo.getSecretKey();
            // Only HK8200_3_4_1 devices are polled, and only when IP, port, app id and secret key
            // are all non-blank.
            if (!VideoDeviceModelEnum.HK8200_3_4_1.getKey().equals(videoInfo.getDeviceModel())
                    || StringUtils.isBlank(ip) || StringUtils.isBlank(port) || StringUtils.isBlank(appId) || StringUtils.isBlank(appKey)) {
                continue;
            }

            // Channels that share a server and keys map to one key. For example, ten cameras
            // behind one ip:port and key pair start one task, not ten.
            String group = ip + ":" + port + "_" + appId + "_" + appKey;
            if (exists.contains(group)) {
                continue;
            }

            FutureTask<List<OnlineStatusDto>> futureTask;
            OnlineStatusThread onlineStatusThread = new OnlineStatusThread(videoInfo);
            futureTask = new FutureTask<>(onlineStatusThread);

            // Every task is submitted before any result is awaited, so servers are queried
            // concurrently as far as the pool allows.
            ThreadPoolUtil.getInstance().getThreadPool().execute(futureTask);
            futureTaskMap.put(group, futureTask);
            exists.add(group);

        }

        for (String group : futureTaskMap.keySet()) {
            // only the ip:port part of the group is logged, the rest holds credentials
            String address = group.substring(0, group.indexOf('_'));
            try {
                FutureTask<List<OnlineStatusDto>> futureTask = futureTaskMap.get(group);
                // Each wait of up to two minutes starts when this line is reached, so the total
                // wait grows with the number of servers. A timed-out task is not cancelled and
                // keeps running.
                List<OnlineStatusDto> dtos = futureTask.get(2, TimeUnit.MINUTES);
                logger.warn("获取视频状态: {}条，address: {}", CollectionUtils.isEmpty(dtos) ? 0 : dtos.size(), address);
                if (CollectionUtils.isNotEmpty(dtos)) {
                    statusDtos.addAll(dtos);
                }
            } catch (Exception e) {
                logger.error("获取视频在线状态失败，address: " + address, e);
                // A failed or timed-out server is logged and skipped, so the other servers'
                // results still count.
                continue;
            }
        }

        logger.warn("总计在线状态: {}条", statusDtos.size());
        // When every server returned nothing, no write happens, unlike the no-channel case above.
        if (CollectionUtils.isNotEmpty(statusDtos)) {
            RedisUtil.set("hkOnlineStatus", "SYSTEM", statusDtos);
        }
    }
}
