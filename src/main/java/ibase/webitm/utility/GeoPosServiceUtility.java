/*
 * Inserts one geo-position row from a map's empCode, latitude, longitude and posDate entries and
 * reports the affected row count as JSON.
 */
package ibase.webitm.utility;

import ibase.ejb.CommonDBAccessEJB;

import java.util.Map;

import org.json.JSONObject;

public class GeoPosServiceUtility {

	public String insertGeoPosition(Map<String, Object> geoPosDtl) throws Exception {
		// A missing map key binds as null, so whether the insert fails depends on the table's
		// constraints.
		return new JSONObject().put("Status", "Success").put("inserted", new CommonDBAccessEJB().executeUpdate(
				"INSERT INTO GEO_POS VALUES (?, ?, ?, ?)", geoPosDtl.get("empCode"), geoPosDtl.get("latitude"),
				geoPosDtl.get("longitude"), geoPosDtl.get("posDate"))).toString();
	}
}
