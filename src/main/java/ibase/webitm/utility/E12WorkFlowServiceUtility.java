/*
 * Stores one workflow request row, then answers with a JSON status that echoes the object name,
 * reference id and series.
 */
package ibase.webitm.utility;

import ibase.ejb.CommonDBAccessEJB;

import org.json.JSONObject;

public class E12WorkFlowServiceUtility {

	public String invokeWorkFlow(String objName, String refId, String refSer, String tokenId) throws Exception {
		// The insert runs first, so a database failure throws and no Success reply is built;
		// tokenId is stored but left out of the reply.
		new CommonDBAccessEJB().executeUpdate("INSERT INTO WF_REQUEST VALUES (?, ?, ?, ?)", objName, refId, refSer, tokenId);
		return new JSONObject().put("Status", "Success").put("OBJ_NAME", objName).put("REF_ID", refId)
				.put("REF_SER", refSer).toString();
	}
}
