/*
 * Client for a remote video service. Each method appends an endpoint path to the injected base
 * URL, calls it through RestTemplateComponent as a form POST or a GET, and parses the JSON text
 * reply with fastjson into a RestResultDto of the expected payload type. It then hands that result
 * to RestResultUtil.handleRestResult with the shared error prefix and returns the result's data.
 * Methods taking a search DTO, other than the preview and playback ones, first write the tenant id
 * into it. The preview and playback calls built from a DTO are the only ones sending HTTP headers;
 * all other methods pass the tenant id as a request value.
 */
package com.valdanix.cloud.sdk.video.remote;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.sdk.api.dto.video.VideoChannelListDto;
import com.valdanix.cloud.sdk.api.dto.video.VideoChannelSearchDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoDeviceDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoInfoDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoPlaybackSearchDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoPreviewSearchDTO;
import com.valdanix.cloud.sdk.api.dto.video.VideoSearchDTO;
import com.valdanix.cloud.sdk.api.dto.video.VisPlaybackResponseDTO;
import com.valdanix.cloud.sdk.api.dto.video.VisPreviewResponseDTO;
import com.valdanix.cloud.sdk.api.service.IVideoService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class VideoServiceImpl implements IVideoService {

    /**
     * Passed to every handleRestResult call, so all endpoints share one message prefix.
     */
    private static final String ERROR_MESSAGE_PREFIX = "视频服务调用失败！";

    /**
     * Base address of the video service, read from the vortex.rest.url.vis property; every path
     * appended to it already begins with a slash.
     */
    @Value("${vortex.rest.url.vis}")
    private String visUrl;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Supplies the extra header name and value that only the DTO-based preview and playback calls
     * add.
     */
    @Autowired
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Header name that carries the tenant id in the DTO-based preview and playback calls, which do
     * not set it on the DTO.
     */
    private static final String TENANT_HEADER_KEY = "tenantId";

    private static final String USER_HEADER_KEY = "userId";

    @Override
    public List<VideoDeviceDTO> getVideoDeviceByTenantId(String tenantId) {
        // The tenant id travels in the query string of a form POST whose body is null.
        String resultStr = restTemplateComponent.postForm(visUrl + "/cloud/vis/base/cp/videoDevice/list.smvc?tenantId=" + tenantId, null, String.class, null);
        // The anonymous TypeReference keeps the full generic type, so fastjson builds the list
        // elements as VideoDeviceDTO instead of generic JSON objects.
        RestResultDto<List<VideoDeviceDTO>> videoDeviceResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<List<VideoDeviceDTO>>>() {});
        // Runs on the parsed result with the shared prefix before its data is read; the same
        // parse, check and return steps end every method here.
        RestResultUtil.handleRestResult(videoDeviceResultDto, ERROR_MESSAGE_PREFIX);
        return videoDeviceResultDto.getData();
    }

    @Override
    public List<VideoInfoDTO> getVideoInfos(String tenantId, VideoSearchDTO searchDTO) {
        // Writes into the caller's DTO, replacing any tenant id it already held, so the request is
        // always scoped to the given tenant.
        searchDTO.setTenantId(tenantId);

        String resultStr = restTemplateComponent.postForm(visUrl + "/cloud/vis/base/np/videoCommon/loadVideoInfos.smvc", searchDTO, String.class, null);
        RestResultDto<List<VideoInfoDTO>> restResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<List<VideoInfoDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<VideoInfoDTO> listVideoInfos(String tenantId, VideoSearchDTO searchDTO) {
        searchDTO.setTenantId(tenantId);

        // Same endpoint as getVideoInfos, but sent as a GET with the DTO handed to get as its
        // parameters instead of as a form body.
        String resultStr = restTemplateComponent.get(visUrl + "/cloud/vis/base/np/videoCommon/loadVideoInfos.smvc", searchDTO, String.class, null);
        RestResultDto<List<VideoInfoDTO>> restResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<List<VideoInfoDTO>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public VisPreviewResponseDTO getPreviewUrl(String tenantId, VideoPreviewSearchDTO searchDTO) {
        // Tenant id and the configured header pair go in headers here, while the DTO itself is
        // left unchanged.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Headers are passed as the last argument; the other calls pass null there.
        String resultStr = restTemplateComponent.get(visUrl + "/cloud/vis/base/np/artemis/previewUrl.smvc", searchDTO, String.class, httpHeaders);
        RestResultDto<VisPreviewResponseDTO> restResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<VisPreviewResponseDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public VisPreviewResponseDTO getPreviewUrl(String tenantId, String deviceId, String billId, String channelNum, String channelCode, String protocol) {
        // Unlike the DTO overload, this sends the tenant id as a parameter alongside the other
        // lookup keys and sends no headers.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("deviceId", deviceId);
        parameters.put("billId", billId);
        parameters.put("channelNum", channelNum);
        parameters.put("channelCode", channelCode);
        parameters.put("protocol", protocol);
        String resultStr = restTemplateComponent.get(visUrl + "/cloud/vis/base/np/artemis/previewUrl.smvc", parameters, String.class, null);
        RestResultDto<VisPreviewResponseDTO> restResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<VisPreviewResponseDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public VisPlaybackResponseDTO getPlaybackUrl(String tenantId, VideoPlaybackSearchDTO searchDTO) {
        // Built the same way as the preview headers: the tenant id under the tenantId name, then
        // the configured pair.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(TENANT_HEADER_KEY, tenantId);
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        String resultStr = restTemplateComponent.get(visUrl + "/cloud/vis/base/np/artemis/playbackUrl.smvc", searchDTO, String.class, httpHeaders);
        RestResultDto<VisPlaybackResponseDTO> restResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<VisPlaybackResponseDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public VisPlaybackResponseDTO getPlaybackUrl(String tenantId, String deviceId, String billId, String channelNum,
                                                 String channelCode, String protocol, Date beginTime, Date endTime) {
        // Parameter set matches the map-based preview overload plus the two time bounds.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("deviceId", deviceId);
        parameters.put("billId", billId);
        parameters.put("channelNum", channelNum);
        parameters.put("channelCode", channelCode);
        parameters.put("protocol", protocol);
        // Each Date is converted to a joda LocalDateTime in the default time zone and formatted
        // with a 24-hour clock and a space between date and time, giving a 19-character value such
        // as year-month-day then hh:mm:ss.
        parameters.put("beginTime", new LocalDateTime(beginTime).toString("yyyy-MM-dd HH:mm:ss"));
        // endTime is formatted the same way; the pair is sent as text, so the server receives no
        // zone information.
        parameters.put("endTime", new LocalDateTime(endTime).toString("yyyy-MM-dd HH:mm:ss"));
        String resultStr = restTemplateComponent.get(visUrl + "/cloud/vis/base/np/artemis/playbackUrl.smvc", parameters, String.class, null);
        RestResultDto<VisPlaybackResponseDTO> restResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<VisPlaybackResponseDTO>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public Boolean readText(String tenantId, String billId, String text) {
        // The text is sent together with tenant and bill ids in the form body.
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        parameters.put("billId", billId);
        parameters.put("text", text);
        // Form POST with the map as body; the Boolean returned is whatever data the service puts
        // in its result.
        String resultStr = restTemplateComponent.postForm(visUrl + "/cloud/vis/base/np/artemis/readText.smvc", parameters, String.class, null);
        RestResultDto<Boolean> restResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<Boolean>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public List<VideoChannelListDto> videoChannelList(String tenantId, VideoChannelSearchDTO videoChannelSearchDTO) {
        // Overwrites the DTO's tenant id as the other search methods do, so the same DTO object
        // reused for another tenant must be passed again through this setter.
        videoChannelSearchDTO.setTenantId(tenantId);

        // Returns the full unpaged channel list; videoChannelPage below uses the pageList path
        // with the same DTO.
        String resultStr = restTemplateComponent.postForm(visUrl + "/cloud/vis/base/cp/videoChannel/list.smvc", videoChannelSearchDTO, String.class, null);
        RestResultDto<List<VideoChannelListDto>> restResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<List<VideoChannelListDto>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }

    @Override
    public DataStore<VideoChannelListDto> videoChannelPage(String tenantId, VideoChannelSearchDTO videoChannelSearchDTO) {
        videoChannelSearchDTO.setTenantId(tenantId);

        // Paging fields, if any, come from the DTO, and the reply's data is read as a DataStore of
        // channels.
        String resultStr = restTemplateComponent.postForm(visUrl + "/cloud/vis/base/cp/videoChannel/pageList.smvc", videoChannelSearchDTO, String.class, null);
        // The nested generic type lets fastjson build DataStore contents as VideoChannelListDto.
        RestResultDto<DataStore<VideoChannelListDto>> restResultDto = JSONObject.parseObject(resultStr, new TypeReference<RestResultDto<DataStore<VideoChannelListDto>>>() {});
        RestResultUtil.handleRestResult(restResultDto, ERROR_MESSAGE_PREFIX);
        return restResultDto.getData();
    }
}
