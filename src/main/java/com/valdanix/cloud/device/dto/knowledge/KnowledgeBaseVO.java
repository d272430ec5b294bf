package com.valdanix.cloud.device.dto.knowledge;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 知识库
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnowledgeBaseVO extends AbstractBaseTenantDTO<KnowledgeBaseVO> {
}
