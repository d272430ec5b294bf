/*
 * Pairs the root of an enterprise tracing tree with a list of pipeline lines in one response
 * object.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen.qingtian;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 企业溯源分析
 *
 */
@Data
@ToString
@Schema(description = "企业溯源分析")
public class EnterpriseTracingDTO implements Serializable {

    /**
     * Root node only; deeper levels hang off its children list.
     */
    @Schema(description = "树")
    private EnterpriseTracingAnalyzeDTO tree;

    @Schema(description = "管线列表")
    private List<LineDTO> lineList;

}
