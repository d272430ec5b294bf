/*
 * Holds six Integer counters plus a list of CaseInfoVO records, with accessors generated by @Data.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Schema(description = "工单")
@Data
public class GdStatDTO {

    private Integer gdzs;
    private Integer dpf;
    private Integer dcz;
    private Integer dhc;
    private Integer dfh;
    private Integer yjs;
    List<CaseInfoVO> list;

}
