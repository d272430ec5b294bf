package com.valdanix.cloud.mcs.ui;

import com.valdanix.cloud.mcs.dto.NotificationMessageRequestDto;
import com.valdanix.cloud.mcs.dto.NotificationMessageResponseDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FallbackFactory;

import org.springframework.stereotype.Component;

/**
 * @Description 服务降级处理
 */
@Component
public class McsFallbackFactory implements FallbackFactory<McsFeignClient> {
    @Override
    public McsFeignClient create(Throwable throwable) {
        return new McsFeignClient() {
            @Override
            public RestResultDto<NotificationMessageResponseDto> saveMessage(NotificationMessageRequestDto notificationMessageRequestDto) {
                // The cause's message and simple class name go to RestResultDto.newFalid, so
                // callers get a result value instead of an exception.
                return RestResultDto.newFalid(throwable.getMessage(), throwable.getClass().getSimpleName());
            }
        };
    }
}
