/*
 * Stands in for IJcssFeignClient when a remote call cannot complete. Spring Cloud OpenFeign hands
 * a call to this bean, which the client names as its fallback, and each method returns the shared
 * failure result from AbstractCallback instead of contacting the service.
 */
package com.valdanix.cloud.zhsw.jcss.ui;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.TaskQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictStaffRelationDTO;
import com.valdanix.cloud.zhsw.jcss.vo.TaskVO;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IJcssFallback extends AbstractCallback implements IJcssFeignClient {

    @Override
    public RestResultDTO<DataStoreDTO<TaskVO>> page(String tenantId, TaskQueryDTO queryDTO) {
        // The raw RestResultDTO from fallback() is accepted for any RestResultDTO<T> return type
        // by unchecked conversion, so a failure result never carries typed data.
        return fallback();
    }

    @Override
    public RestResultDTO<List<DistrictStaffRelationDTO>> getDistrictBindStaffList(String districtId, String tenantId) {
        return fallback();
    }
}
