/*
 * Fetches the online state of every camera on one video platform server in a single HTTP call and
 * converts the reply into OnlineStatusDto entries. A caller builds one instance per VideoInfoDto
 * and runs it as a Callable, typically inside a FutureTask on a pool. call() passes that DTO's
 * address and keys to getOnlineStatus. A thrown error, a non-200 code or an empty channel list all
 * yield null rather than an exception, so callers must read null as no data.
 */
package com.valdanix.cloud.vis.base.service.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.hikvision.vortex.VortexArtemisHttpUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vis.base.dto.hk.OnlineStatusDto;
import com.valdanix.cloud.vis.base.dto.video.VideoInfoDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OnlineStatusThread implements Callable<List<OnlineStatusDto>> {

    private static final Logger logger = LoggerFactory.getLogger(OnlineStatusThread.class);

    /**
     * Each instance gets its own mapper, so tasks running at the same time share no mapper.
     */
    private JsonMapper jsonMapper = new JsonMapper();

    private VideoInfoDto videoInfo;

    public OnlineStatusThread(VideoInfoDto videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public List<OnlineStatusDto> call() throws Exception {
        // The address is ip:port; appId is passed as the app key and secretKey as the app secret.
        return getOnlineStatus(videoInfo.getDeviceIp() + ":" + videoInfo.getDevicePort(), videoInfo.getAppId(), videoInfo.getSecretKey());
    }

    private List<OnlineStatusDto> getOnlineStatus(String address, String appKey, String appSecret) {
        try {
            logger.warn("正在获取在线状态...，address:{}, appKey:{}", address, appKey);
            final String path = "/artemis/api/common/v1/remoteCameraInfoRestService/findCameraInfoPage";
            Map<String, String> path1 = Maps.newHashMap();
            path1.put("https://", path);

            Map<String, String> querys = new HashMap<>();
            querys.put("start", "0");
            // Requests a single page starting at 0 with size Integer.MAX_VALUE, so every camera
            // comes back in one reply.
            querys.put("size", String.valueOf(Integer.MAX_VALUE));

            String result = VortexArtemisHttpUtil.doGetArtemis(path1, querys, null, null, address, appKey, appSecret);


            JavaType javaType = jsonMapper.contructMapType(HashMap.class, String.class, Object.class);
            Map<String, Object> resultMap = jsonMapper.fromJson(result, javaType);
            // code must be the string "200". A numeric 200 in the JSON would not equal it and is
            // treated as a failure.
            if (resultMap == null || !"200".equals(resultMap.get("code"))) {
                if (resultMap == null) {
                    logger.error("获取在线状态失败，无返回，address:{}, appKey:{}", address, appKey);
                } else {
                    logger.error("获取在线状态失败，address:{}, appKey:{}, error:{}, msg:{}", address, appKey, resultMap.get("error"), resultMap.get("message"));
                }
                return null;
            }

            javaType = jsonMapper.contructCollectionType(List.class, Map.class);
            // data is written back to JSON and parsed again as a list of maps, because the first
            // parse left it typed as Object.
            List<Map<String, Object>> datas = jsonMapper.fromJson(jsonMapper.toJson(resultMap.get("data")), javaType);
            if (CollectionUtils.isEmpty(datas)){
                logger.error("获取在线状态失败，未查询到任何通道");
                return null;
            }

            // This matches the ip:port_appId_secretKey key that RefreshRedisServiceImpl builds,
            // which ties each status back to its server.
            String group = address + "_" + appKey + "_" + appSecret;
            List<OnlineStatusDto> dtos = Lists.newArrayList();
            for (Map<String, Object> data : datas) {
                OnlineStatusDto dto = new OnlineStatusDto();
                dto.setGroup(group);
                dto.setChannelNum((String)data.get("indexCode"));
                dto.setName((String)data.get("name"));
                // 1 means online and any other integer means offline. A missing isOnline value
                // fails to unbox, and the catch then returns null for the whole server.
                dto.setIsOnline(1 == (Integer)data.get("isOnline"));
                dtos.add(dto);
            }
            logger.warn("成功获取在线状态...，size: {}, address:{}, appKey:{}", dtos.size(), address, appKey);
            return dtos;
        }catch (Exception e){
            logger.error("获取在线状态失败，address:{}, appKey:{}", address, appKey, e);
            return null;
        }

    }
}
