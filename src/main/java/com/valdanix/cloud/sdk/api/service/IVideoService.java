/*
 * Declares tenant-scoped video operations; every method takes a tenant id string as its first
 * argument. They cover device and video-info lookups, preview and playback address requests, a
 * text call that reports a Boolean, and channel queries. Preview and playback each come in two
 * overloads: one takes a search DTO, the other takes device, bill, channel and protocol strings
 * directly. The two channel queries share one search DTO and differ only in returning a full List
 * or a DataStore page.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.video.VideoChannelListDto;
import com.valdanix.cloud.sdk.api.dto.video.VideoChannelSearchDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoDeviceDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoInfoDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoPlaybackSearchDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoPreviewSearchDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.video.VisPlaybackResponseDTO;
import com.valdanix.cloud.sdk.api.dto.video.VisPreviewResponseDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.Date;
import java.util.List;

/**
 * 视频 相关操作
 *
 */
public interface IVideoService {

    List<VideoDeviceDTO> getVideoDeviceByTenantId(String tenantId);

    List<VideoInfoDTO> getVideoInfos(String tenantId, VideoSearchDTO searchDTO);

    List<VideoInfoDTO> listVideoInfos(String tenantId, VideoSearchDTO searchDTO);

    VisPreviewResponseDTO getPreviewUrl(String tenantId, VideoPreviewSearchDTO searchDTO);

    VisPreviewResponseDTO getPreviewUrl(String tenantId, String deviceId, String billId, String channelNum, String channelCode, String protocol);

    VisPlaybackResponseDTO getPlaybackUrl(String tenantId, VideoPlaybackSearchDTO searchDTO);

    /**
     * Takes the same six strings, in the same order, as the string overload of getPreviewUrl, then
     * adds beginTime and endTime Date arguments.
     */
    VisPlaybackResponseDTO getPlaybackUrl(String tenantId, String deviceId, String billId, String channelNum, String channelCode, String protocol, Date beginTime, Date endTime);

    Boolean readText(String tenantId, String billId, String text);

    List<VideoChannelListDto> videoChannelList(String tenantId, VideoChannelSearchDTO videoChannelSearchDTO);

    DataStore<VideoChannelListDto> videoChannelPage(String tenantId, VideoChannelSearchDTO videoChannelSearchDTO);
}
