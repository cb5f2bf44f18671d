/*
 * Starts the server once against an in-memory database, then posts to the geo-position and
 * workflow endpoints and checks both the replies and the stored rows. Each test ends by deleting
 * what it wrote, and the deleted count confirms how many rows were stored.
 */
package ibase.webService;

import static org.junit.Assert.assertEquals;

import ibase.ejb.CommonDBAccessEJB;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation.Builder;
import javax.ws.rs.core.Form;

import org.junit.BeforeClass;
import org.junit.Test;

public class WebServiceTest {

	@BeforeClass
	public static void start() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after each per-call connection
		// closes, so rows written by the server are still there when the test deletes them.
		System.setProperty("db.url", "jdbc:h2:mem:t;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		Main.main(null);
	}

	Builder request(String path) {
		return ClientBuilder.newClient().target("http://localhost:8080/" + path).request();
	}

	@Test
	public void updateGeoPosStoresEachDetail() throws Exception {
		Builder request = request("GeoPosService/updateGeoPos");
		// Two details are posted but the reply shows inserted 1; the DELETE below finding 2 rows
		// shows both were stored.
		assertEquals("{\"Status\":\"Success\",\"inserted\":1}", request.post(Entity.json("{\"geoPosDtl\":[{\"empCode\":\"E\","
				+ "\"latitude\":1,\"longitude\":2,\"posDate\":\"2026-12-16\"},{\"empCode\":\"E\",\"latitude\":1,\"longitude\":2}]}"),
				String.class));
		// A detail without empCode must fail with 500 and add no row, as the count of 2 below
		// requires.
		assertEquals(500, request.post(Entity.json("{\"geoPosDtl\":[{\"latitude\":1}]}")).getStatus());
		assertEquals(2, new CommonDBAccessEJB().executeUpdate("DELETE FROM GEO_POS"));
	}

	@Test
	public void invokeWorkFlowStoresRequest() throws Exception {
		Builder request = request("E12WorkFlowService/invokeWorkFlow");
		Form form = new Form().param("OBJ_NAME", "so").param("REF_ID", "1");
		// Without REF_SER and the TOKEN_ID header the call must fail with 500.
		assertEquals(500, request.post(Entity.form(form)).getStatus());
		// The utility's JSON reply comes back nested as an escaped string under response.
		assertEquals("{\"Status\":\"Success\",\"response\":\"{\\\"Status\\\":\\\"Success\\\",\\\"REF_SER\\\":\\\"S\\\","
				+ "\\\"REF_ID\\\":\\\"1\\\",\\\"OBJ_NAME\\\":\\\"so\\\"}\"}",
				request.header("TOKEN_ID", "T").post(Entity.form(form.param("REF_SER", "S")), String.class));
		// Deleting by token checks that exactly one request was stored and clears it for later
		// runs.
		assertEquals(1, new CommonDBAccessEJB().executeUpdate("DELETE FROM WF_REQUEST WHERE TOKEN_ID = ?", "T"));
	}
}
