/*
 * Lists generalized diagram records as response DTOs, inheriting MyBatis-Plus CRUD for the entity
 * from ServiceImpl and delegating the filtered listing to the pageList query of
 * GeneralizedDiagramMapper.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.GeneralizedDiagram;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.GeneralizedDiagramQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.GeneralizedDiagramDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.GeneralizedDiagramMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.GeneralizedDiagramService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class GeneralizedDiagramServiceImpl extends ServiceImpl<GeneralizedDiagramMapper, GeneralizedDiagram> implements GeneralizedDiagramService {
    private static final Logger log = LoggerFactory.getLogger(GeneralizedDiagramServiceImpl.class);

    @Override
    public List<GeneralizedDiagramDTO> list(GeneralizedDiagramQueryDTO queryDTO, Sort sort) {
        // The query DTO reaches the mapper unchanged and its results come back as is; any
        // filtering is whatever the pageList statement applies.
        return this.baseMapper.pageList(queryDTO);
    }
}
