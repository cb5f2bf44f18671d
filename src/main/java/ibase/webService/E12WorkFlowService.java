/*
 * Exposes a JAX-RS POST endpoint that forwards an object name, reference id and series (form
 * fields) and the TOKEN_ID header to E12WorkFlowServiceUtility.invokeWorkFlow, then wraps the
 * returned string in a JSON object.
 */
package ibase.webService;

import ibase.utility.BaseException;
import ibase.utility.BaseLogger;
import ibase.webitm.utility.E12WorkFlowServiceUtility;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

import org.json.JSONObject;

@Path("/E12WorkFlowService")
public class E12WorkFlowService extends RestAPIService

{


	@POST
	@Path("/invokeWorkFlow")
	@Produces("application/json")
	@Consumes("application/x-www-form-urlencoded")
	public Response invokeWorkFlow(@FormParam("OBJ_NAME") String objName,
	        @FormParam("REF_ID") String refId,
	        @FormParam("REF_SER") String refSer,
	        @HeaderParam("TOKEN_ID") String tokenIDfromHeader,
	        @Context HttpServletRequest request
	   
	        ) throws BaseException,Exception {
		
		
		BaseLogger.log("3", null, null, "invokeWorkFlow API Called  ");
		
		request.getServletContext();

		String response = "";
		
		
		E12WorkFlowServiceUtility e12WorkFlowServiceUtility = new E12WorkFlowServiceUtility();

		
		// Exceptions from the utility are not caught here, so they leave the method before any
		// Success body is built.
		response = e12WorkFlowServiceUtility.invokeWorkFlow(objName,refId, refSer, tokenIDfromHeader);

		JSONObject jsonResponse = new JSONObject();
		// Status is always Success once execution gets here, and the utility's string goes in
		// unparsed under the response key, so returned JSON text arrives as an escaped string.
		jsonResponse.put("Status", "Success");
		jsonResponse.put("response", response);

		BaseLogger.log("3", null, null, "E12WorkFlowServiceUtility Response [" + response + "]");

		return Response.status(200).entity(jsonResponse.toString()).build();
		

	}

	

}
