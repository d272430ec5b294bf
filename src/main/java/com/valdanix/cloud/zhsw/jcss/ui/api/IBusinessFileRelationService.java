package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.BusinessFileRelationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import java.util.List;

/**
 * Remote access to the jcss service for business file relations (save, update, delete and list); IBusinessFileRelationServiceImpl calls its sdk endpoints.
 */
public interface IBusinessFileRelationService {

    Boolean save(BusinessFileRelationDTO dto);

    Boolean saveList(List<BusinessFileRelationDTO> dtoList);

    Boolean update(BusinessFileRelationDTO dto);

    Boolean delete(List<Integer> ids);

    Boolean deleteByParams(BusinessFileRelationQueryDTO dto);

    List<BusinessFileRelationDTO> list(BusinessFileRelationQueryDTO dto);
}
