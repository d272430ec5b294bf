package com.valdanix.cloud.zhsw.jcyj.dto.request.weather;

import lombok.Data;

/**
 * 降雨数据分析搜索
 */
@Data
public class RainDataAnalysisSearchDTO {
}
