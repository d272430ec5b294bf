/*
 * Groups analysed CCTV line details into four lists named one to four, whose schema descriptions
 * are just the digits 1 to 4. Each list holds CctvAnalyzeLineDetailDTO items.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cctv;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class CctvAnalyzeFlawDTO {
    @Schema(description = "1")
    private List<CctvAnalyzeLineDetailDTO> one;
    @Schema(description = "2")
    private List<CctvAnalyzeLineDetailDTO> two;
    @Schema(description = "3")
    private List<CctvAnalyzeLineDetailDTO> three;
    @Schema(description = "4")
    private List<CctvAnalyzeLineDetailDTO> four;
}
