package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;

import org.springframework.web.multipart.MultipartFile;

/**
 * @ClassName ImportExcelService
 * @Description  Excel导入Service
 */
public interface ImportExcelService {

    /**
     *  导入井Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> manholeImportExcel(String tenantId, MultipartFile multipartFile,Integer startRow,Integer sheetIndex) throws Exception;

    /**
     * Older form that returns a String. It takes a type but no startRow or sheetIndex, and it
     * declares no checked exception, unlike importLineExcelNew.
     */
    String importLineExcel(String tenantId,String userId,  MultipartFile file,String type);

    /**
     *  导入管线Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importLineExcelNew(String tenantId, MultipartFile multipartFile,Integer startRow,Integer sheetIndex) throws Exception;

    /**
     * Same older pattern. Its areaCode argument also appears, in last position, on
     * importWaterSupplyLineExcelNew.
     */
    String importWaterSupplyLineExcel(String tenantId,MultipartFile file,String areaCode);

    /**
     *  导入供水管线Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importWaterSupplyLineExcelNew(String tenantId,MultipartFile file,Integer startRow,Integer sheetIndex,String areaCode) throws Exception;

    /**
     * Takes subtenantId and userName. The New variant takes neither but adds a type argument, so
     * callers cannot switch between the two by renaming alone.
     */
    String importLineExcelPt(String tenantId, String subtenantId, MultipartFile file, String userName);

    /**
     *  导入管线工点Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importLineExcelPtNew(String tenantId, MultipartFile multipartFile,Integer startRow,Integer sheetIndex,String type) throws Exception;

    /**
     *  导入雨水排水户Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importDrainageEntity(String tenantId, String subtenantId, MultipartFile file, Integer startRow, Integer sheetIndex, String userName) throws Exception;

    /**
     * Like the other RestResultDTO imports, it declares throws Exception. startRow and sheetIndex
     * are boxed Integers, so they can be passed as null.
     */
    RestResultDTO<?> importSewagePlantMonthDataExcel(String tenantId,MultipartFile multipartFile,Integer startRow,Integer sheetIndex) throws Exception;

    /**
     *  导入排口Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importDrainageValveExcel(String tenantId, String subTenantId, MultipartFile file, Integer startRow, Integer sheetIndex, String userName,Integer importType) throws Exception;

    /**
     *  导入车间Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importWorkshopExcel(String tenantId,MultipartFile multipartFile,Integer startRow,Integer sheetIndex) throws Exception;

    /**
     *  导入企业排口Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importEnterpriseOutletExcel(String tenantId,MultipartFile multipartFile,Integer startRow,Integer sheetIndex) throws Exception;

    /**
     *  导入管点Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importPointExcel(String tenantId, MultipartFile multipartFile,Integer startRow,Integer sheetIndex, String userName) throws Exception;

    /**
     * String-returning form with no startRow, sheetIndex or checked exception.
     * importWaterSupplyPointExcelNew keeps userName and adds those arguments.
     */
    String importWaterSupplyPointExcel(String tenantId, MultipartFile file, String userName);

    /**
     *  导入供水管点Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importWaterSupplyPointExcelNew(String tenantId, MultipartFile multipartFile,Integer startRow,Integer sheetIndex, String userName) throws Exception;

    /**
     *  导入备件供应商Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importSparePartSupplierExcel(String tenantId, MultipartFile file, Integer startRow, Integer sheetIndex) throws Exception;

    /**
     *  导入闸门Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importValveExcel(String tenantId,String userId, MultipartFile file, Integer startRow, Integer sheetIndex) throws Exception;

    /**
     *  导入泵站Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importPumpStationExcel(String tenantId, String userName, MultipartFile file,Integer startRow,Integer sheetIndex, String type, Integer isIcon, Integer isRank) throws Exception;

    /**
     *  导入仓库Excel
     *
     *  @param tenantId 租户id
     *  @param multipartFile 保存路径
     *  @param startRow 开始行
     *  @param sheetIndex sheet页
     *  @return RestResultDTO<?>
     * */
    RestResultDTO<?> importWarehouseExcel(String tenantId,MultipartFile multipartFile,Integer startRow,Integer sheetIndex) throws Exception;

    /**
     * The raw-water line import and the point import below share one parameter list, with
     * manageRoads passed as a single String.
     */
    RestResultDTO<?> importRawWaterLineExcel(String tenantId, MultipartFile multipartFile, Integer startRow, Integer sheetIndex,String manageRoads) throws Exception;

    /**
     * The parameter order matches importRawWaterLineExcel exactly, so a caller can switch between
     * the two by changing only the method name.
     */
    RestResultDTO<?> importRawWaterPointExcel(String tenantId, MultipartFile multipartFile, Integer startRow, Integer sheetIndex,String manageRoads) throws Exception;
}
