/*
 * Drives the warehouse services directly from the Spring context and checks, against the rows they
 * write, that stock moves are recorded and that one tenant cannot change another's rows. Each test
 * instance gets its own tenant id, so every row a test writes can be found by tenant and removed
 * after it. Ids are read back through the services' list calls filtered by that tenant, which
 * relies on the tenant holding just one row of that kind. Stock changes go through operate with
 * records built by move, and the record service then reads back the amount before and after each
 * change.
 */
package com.valdanix.cloud.platform;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.valdanix.cloud.ProgramTest;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialDetailQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialOperateRecordVO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialTypeDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.MaterialTypeQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseManagerDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseManagerQueryDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseTypeDTO;
import com.valdanix.cloud.warehouse.dto.warehouse.WarehouseTypeQueryDTO;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialDetailService;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialOperateRecordService;
import com.valdanix.cloud.warehouse.service.warehouse.MaterialTypeService;
import com.valdanix.cloud.warehouse.service.warehouse.WarehouseManagerService;
import com.valdanix.cloud.warehouse.service.warehouse.WarehouseTypeService;

/**
 * The warehouse services of warehouse.service, which no route calls, as the program creates them.
 */
@ProgramTest
class WarehouseServicesTest {

	@Resource
	private WarehouseTypeService warehouseTypeService;

	@Resource
	private WarehouseManagerService warehouseManagerService;

	@Resource
	private MaterialTypeService materialTypeService;

	@Resource
	private MaterialDetailService materialDetailService;

	@Resource
	private MaterialOperateRecordService materialOperateRecordService;

	@Resource
	private JdbcTemplate jdbc;

	/**
	 * JUnit makes a new instance for each test method, so each test gets a fresh nanoTime-based
	 * tenant and sees none of the rows of the others.
	 */
	private final String tenant = "t-wh-" + System.nanoTime();

	/**
	 * Runs after every test, even a failed one, so rows of a half-finished test do not linger
	 * under its tenant.
	 */
	@AfterEach
	void cleanUp() {
		for (String table : List.of("zhsw_warehouse_type", "zhsw_warehouse_manager", "zhsw_material_type", "zhsw_material_detail",
				"zhsw_material_operate_record")) {
			// The table names come only from the fixed list above; the tenant goes in as a bound
			// parameter.
			jdbc.update("DELETE FROM " + table + " WHERE tenant_id = ?", tenant);
		}
	}

	@Test
	void stockMovesAreRecordedAndAnOutgoingAmountAboveTheStockIsRefused() {
		// The warehouse below needs an existing type id, so the type is saved first.
		String typeId = saveType("WT1", "Central").getId();

		WarehouseManagerDTO warehouse = new WarehouseManagerDTO();
		warehouse.setTenantId(tenant);
		warehouse.setWarehouseName("North store");
		warehouse.setWarehouseCode("W1");
		warehouse.setWarehouseTypeId(typeId);
		warehouseManagerService.save(warehouse);
		WarehouseManagerQueryDTO warehouseQuery = new WarehouseManagerQueryDTO();
		warehouseQuery.setTenantId(tenant);
		// The tenant holds exactly one warehouse here, so the first listed row is the one just
		// saved.
		String warehouseId = warehouseManagerService.list(null, warehouseQuery).get(0).getId();

		MaterialTypeDTO material = new MaterialTypeDTO();
		material.setTenantId(tenant);
		material.setMaterialCode("M1");
		material.setMaterialName("Valve");
		material.setStockAlarmNum(2);
		materialTypeService.save(material);
		// Saving the same material a second time for the same tenant must fail, with a message
		// containing 已存在.
		assertThatThrownBy(() -> materialTypeService.save(material)).hasMessageContaining("已存在");
		MaterialTypeQueryDTO materialQuery = new MaterialTypeQueryDTO();
		materialQuery.setTenantId(tenant);
		String materialTypeId = materialTypeService.list(null, materialQuery).get(0).getId();

		MaterialDetailDTO detail = new MaterialDetailDTO();
		detail.setTenantId(tenant);
		detail.setMaterialTypeId(materialTypeId);
		detail.setWarehouseId(warehouseId);
		detail.setMaterialSpecs("DN100");
		detail.setStockNum(5);
		// Saving a detail with stock 5 already writes a record, from 0 to 5.
		materialDetailService.save("u1", detail);
		MaterialDetailQueryDTO detailQuery = new MaterialDetailQueryDTO();
		detailQuery.setTenantId(tenant);
		String detailId = materialDetailService.list(null, detailQuery).get(0).getId();

		// Stock 5 plus 3 incoming gives 8.
		materialDetailService.operate(tenant, "u1", move(detailId, "in", 3));
		// 9 outgoing exceeds the stock of 8, so the call is refused and the stock stays at 8.
		assertThatThrownBy(() -> materialDetailService.operate(tenant, "u1", move(detailId, "out", 9)))
				.hasMessage("出库数量超过库存数量");
		// 8 minus 2 gives 6.
		materialDetailService.operate(tenant, "u1", move(detailId, "out", 2));

		// 5 + 3 - 2 = 6; the refused move of 9 left no trace in the stock.
		assertThat(materialDetailService.get(detailId).getStockNum()).isEqualTo(6);
		MaterialOperateRecordQueryDTO recordQuery = new MaterialOperateRecordQueryDTO();
		recordQuery.setTenantId(tenant);
		recordQuery.setMaterialDetailId(detailId);
		List<MaterialOperateRecordVO> records = materialOperateRecordService.list(null, recordQuery);
		// The three records are the save (0>5), the incoming 3 (5>8) and the outgoing 2 (8>6); the
		// refused move adds none. Their order is not checked.
		assertThat(records.stream().map(r -> r.getBeforeStockNum() + ">" + r.getAfterStockNum()).collect(Collectors.toList()))
				.containsExactlyInAnyOrder("0>5", "5>8", "8>6");
	}

	@Test
	void aTenantCannotDeleteAnotherTenantsMaterialType() {
		MaterialTypeDTO material = new MaterialTypeDTO();
		material.setTenantId(tenant);
		material.setMaterialCode("M2");
		material.setMaterialName("Pipe");
		materialTypeService.save(material);
		MaterialTypeQueryDTO materialQuery = new MaterialTypeQueryDTO();
		materialQuery.setTenantId(tenant);
		String materialTypeId = materialTypeService.list(null, materialQuery).get(0).getId();

		// The delete names a different tenant, so the row of this tenant must stay; the call
		// itself does not fail.
		materialTypeService.delete(tenant + "-other", Set.of(materialTypeId));

		assertThat(materialTypeService.list(null, materialQuery)).hasSize(1);
	}

	@Test
	void aTenantCannotUpdateOrDeleteAnotherTenantsWarehouseType() {
		WarehouseTypeDTO type = saveType("WT2", "South");

		// With the tenant swapped, the update finds no row of that id for the other tenant and
		// fails with a message containing 找不到id为.
		type.setTenantId(tenant + "-other");
		assertThatThrownBy(() -> warehouseTypeService.update(type)).hasMessageContaining("找不到id为");
		warehouseTypeService.delete(tenant + "-other", Set.of(type.getId()));

		WarehouseTypeQueryDTO typeQuery = new WarehouseTypeQueryDTO();
		typeQuery.setTenantId(tenant);
		// Neither the refused update nor the foreign delete removed the type.
		assertThat(warehouseTypeService.list(null, typeQuery)).hasSize(1);
	}

	/** Saves the tenant's one warehouse type and answers it with the id it was stored under. */
	private WarehouseTypeDTO saveType(String code, String name) {
		WarehouseTypeDTO type = new WarehouseTypeDTO();
		type.setTenantId(tenant);
		type.setTypeCode(code);
		type.setTypeName(name);
		warehouseTypeService.save(type);
		WarehouseTypeQueryDTO typeQuery = new WarehouseTypeQueryDTO();
		typeQuery.setTenantId(tenant);
		// The id is not set by save on the DTO, so it is read back from the tenant's single listed
		// type.
		type.setId(warehouseTypeService.list(null, typeQuery).get(0).getId());
		return type;
	}

	/**
	 * Builds a stock move for operate; status is in or out, and amount is the change in stock.
	 */
	private MaterialOperateRecordDTO move(String detailId, String status, int amount) {
		MaterialOperateRecordDTO move = new MaterialOperateRecordDTO();
		move.setMaterialDetailId(detailId);
		move.setOperateStatus(status);
		move.setChangeNum(amount);
		return move;
	}
}
