package com.valdanix.cloud.zhsw.jcss.ui.api;

import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverListDTO;

import java.util.List;

import org.springframework.data.domain.Sort;

/**
 * Remote access to the jcss service for rivers; IRiverServiceServiceImpl calls its sdk endpoints.
 */
public interface IRiverService {

    List<RiverListDTO> list(RiverQueryDTO dto, Sort sort);
}
