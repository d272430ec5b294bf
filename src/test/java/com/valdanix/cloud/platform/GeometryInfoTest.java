package com.valdanix.cloud.platform;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import com.valdanix.cloud.ProgramTest;
import com.valdanix.cloud.vfs.geometry.service.GeometryInfoService;

/**
 * The common geometry records (vfs.geometry, table common_geometry_info), through the program's service bean.
 */
@ProgramTest
class GeometryInfoTest {

	@Autowired
	private GeometryInfoService geometryInfoService;

	@Autowired
	private JdbcTemplate jdbc;

	private final String tenant = "t-geometry-" + System.nanoTime();

	@AfterEach
	void cleanUp() {
		jdbc.update("DELETE FROM common_geometry_info WHERE tenant_id = ?", tenant);
	}

	@Test
	void aNullGeometryClearsTheFieldAndStoresNothing() {
		assertThat(geometryInfoService.saveOrUpdateGeometry(tenant, "tab", "o1", "location", "wgs84",
				new GeometryFactory().createPoint(new Coordinate(120.1, 30.2)))).containsOnlyKeys("wgs84", "gcj02", "bd09");

		assertThat(geometryInfoService.saveOrUpdateGeometry(tenant, "tab", "o1", "location", "wgs84", null)).isEmpty();
		assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM common_geometry_info WHERE tenant_id = ?", Integer.class, tenant)).isZero();
	}

	@Test
	void aNewCustomCoordinateTypeOnAStoredFieldIsInserted() {
		GeometryFactory factory = new GeometryFactory();
		geometryInfoService.saveOrUpdateGeometry(tenant, "tab", "o1", "location", "wgs84", factory.createPoint(new Coordinate(120.62, 31.32)));

		assertThat(geometryInfoService.saveOrUpdateGeometry(tenant, "tab", "o1", "location", "suzhou",
				factory.createPoint(new Coordinate(484500, 3466000)))).containsOnlyKeys("wgs84", "gcj02", "bd09", "suzhou");
		assertThat(jdbc.queryForList("SELECT coordinate_type FROM common_geometry_info WHERE tenant_id = ?", String.class, tenant))
				.containsExactlyInAnyOrder("wgs84", "gcj02", "bd09", "suzhou");
	}

	@Test
	void theDefaultCoordinateTypeIsKeptAsGiven() {
		// "default" names the original system (ILbsSDKService), so no row converts it.
		Point point = new GeometryFactory().createPoint(new Coordinate(120.62, 31.32));
		assertThat(geometryInfoService.saveOrUpdateGeometry(tenant, "tab", "o1", "location", "default", point))
				.containsOnlyKeys("wgs84", "gcj02", "bd09", "default").allSatisfy((type, geometry) -> assertThat(geometry).isEqualTo(point));
		assertThat(geometryInfoService.mapGeometryByObjectIdAndAttr(tenant, "tab", "default", Collections.singleton("o1")).get("o1").get("location"))
				.isEqualTo(point);
	}
}
