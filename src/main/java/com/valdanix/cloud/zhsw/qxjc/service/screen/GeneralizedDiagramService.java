/*
 * Adds a filtered, sorted DTO listing on top of the MyBatis-Plus base service for generalized
 * diagram entities.
 */
package com.valdanix.cloud.zhsw.qxjc.service.screen;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.GeneralizedDiagram;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.GeneralizedDiagramQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.screen.GeneralizedDiagramDTO;

import java.util.List;

import org.springframework.data.domain.Sort;

/**
 * 概化图配置
 *
 */
public interface GeneralizedDiagramService extends IService<GeneralizedDiagram> {

	/**
	 * Sort is the Spring Data type, not a MyBatis-Plus ordering.
	 */
	List<GeneralizedDiagramDTO> list(GeneralizedDiagramQueryDTO queryVO, Sort sort);
}
