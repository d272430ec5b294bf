package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IBusinessFileRelationFallback extends AbstractCallback implements IBusinessFileRelationFeignClient {

    /**
     * A write that reaches this fallback reports failure and persists nothing, so callers must
     * check the result rather than assume the save happened.
     */
    @Override
    public RestResultDTO<Boolean> save(BusinessFileRelationDTO dto) {
        return fallback();
    }

    @Override
    public RestResultDTO<Boolean> saveList(List<BusinessFileRelationDTO> dtoList) {
        return fallback();
    }

    @Override
    public RestResultDTO<Boolean> update(BusinessFileRelationDTO dto) {
        return fallback();
    }

    @Override
    public RestResultDTO<Boolean> delete(List<Integer> ids) {
        return fallback();
    }

    @Override
    public RestResultDTO<Boolean> deleteByParams(BusinessFileRelationQueryDTO dto) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<BusinessFileRelationDTO>> list(BusinessFileRelationQueryDTO dto) {
        return fallback();
    }
}
