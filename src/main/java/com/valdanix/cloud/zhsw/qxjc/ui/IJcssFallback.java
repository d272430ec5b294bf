/*
 * Stands in for the remote task page call when that request fails, answering with the shared
 * failure result instead of task data.
 */
package com.valdanix.cloud.zhsw.qxjc.ui;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.TaskQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.vo.TaskVO;

import org.springframework.stereotype.Component;

@Component
public class IJcssFallback extends AbstractCallback implements IJcssFeignClient {

    @Override
    public RestResultDTO<DataStoreDTO<TaskVO>> page(String tenantId, TaskQueryDTO queryDTO) {
        return fallback();
    }
}
