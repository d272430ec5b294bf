package com.valdanix.cloud.zhsw.jcyj.dto.query.analysis;

import lombok.Data;

@Data
public class DataAnalysisQueryDTO {
}
