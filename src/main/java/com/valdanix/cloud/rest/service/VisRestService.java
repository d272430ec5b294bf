/*
 * Fetches a tenant's video channels from VisApi, checks the remote result code, and parses the
 * JSON string in the response data into a list of VideoChannelDto; any failure along the way
 * becomes an error result through ResultDto.handleException.
 */
package com.valdanix.cloud.rest.service;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.rest.api.VisApi;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.vis.VideoChannelDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;

/**
 *
 * @ClassName: VisRestService
 */
public class VisRestService {

	private final ObjectMapper objectMapper = new ObjectMapper();

	@Autowired
	private VisApi visApi;

	public ResultDto<List<VideoChannelDto>> listVideoChannel(String tenantId, String billId) {

		try {
			Assert.hasText(tenantId, "租户ID不能为空");
			Assert.notNull(billId, "开始时间不能为空");
			// Blocks on the remote call; a null body would fail on the next line and end in the
			// catch below.
			ResultDto<String> resultDto = visApi.listVideoChannel(tenantId, billId).execute().body();
			// Only a result code of 0 passes; otherwise the exception text, or the message when
			// that text is blank, becomes the error.
			Assert.isTrue(Objects.equals(resultDto.getResult(), 0), StringUtils.isNotBlank(resultDto.getException()) ? resultDto.getException() :resultDto.getMsg());

			ResultDto<List<VideoChannelDto>> result = new ResultDto<>();
			result.setResult(resultDto.getResult());
			result.setMsg(resultDto.getMsg());

			// data holds the channel list as a JSON string
			String data = resultDto.getData();
			// Blank data yields an empty list rather than null.
			if (StringUtils.isBlank(data)) {
				result.setData(new ArrayList<>());
				return result;
			}
			// Building a JavaType lets Jackson produce VideoChannelDto elements instead of plain
			// maps.
			JavaType javaType = objectMapper.getTypeFactory().constructCollectionType(List.class, VideoChannelDto.class);
			List<VideoChannelDto> videoChannels = objectMapper.readValue(data, javaType);
			result.setData(videoChannels);
			return result;
		} catch (Exception e) {
			return ResultDto.handleException(e);
		}
	}
}
