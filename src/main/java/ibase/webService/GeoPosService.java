/*
 * Exposes a JSON POST endpoint that reads a geoPosDtl list of maps from the body and passes each
 * map in turn to GeoPosServiceUtility.insertGeoPosition, returning the last call's string.
 */
package ibase.webService;

import ibase.ejb.CommonDBAccessEJB;
import ibase.utility.BaseException;
import ibase.utility.BaseLogger;
import ibase.webitm.utility.GeoPosServiceUtility;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("/GeoPosService")
public class GeoPosService extends RestAPIService {

	CommonDBAccessEJB commonDBAccessEJB = new CommonDBAccessEJB();

	@POST
	@Path("/updateGeoPos")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public Response updateGeoPos(Map<String, Object> geoPosRequest) throws BaseException, Exception {
		// If geoPosDtl is absent this is null, and the loop below throws NullPointerException,
		// which is logged and rethrown.
		List<Map<String, Object>> geoPosDtlList = (List<Map<String, Object>>) geoPosRequest.get("geoPosDtl");
		String response = "";
		try {
			BaseLogger.log("3", null, null, "updateGeoPos API Called::");
			
			GeoPosServiceUtility geoPosServiceUtility = new GeoPosServiceUtility();
			
			for (Map<String, Object> geoPosDtl : geoPosDtlList) {
				// Each pass overwrites response, so only the final insert's result is returned,
				// and an empty list returns the empty string.
				response = geoPosServiceUtility.insertGeoPosition(geoPosDtl);
			}
			
			BaseLogger.log("3", null, null, "GeoPosServiceUtility.insertGeoPosition response::" + response);
		} catch (Exception e) {
			BaseLogger.log("3", null, null, " Exception in GeoPosServiceUtility.insertGeoPosition" + e.getMessage());
			// Rethrowing stops the remaining entries, while earlier inserts have already run.
			throw e;
		}

		return Response.status(200).entity(response).build();
	}

}
